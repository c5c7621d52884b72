/*
 * Accepts a challenge by id on the IO dispatcher; unlike the decline path, it does not reload
 * challenges afterwards.
 */
package challenge

import repository.acceptChallenge

import com.bellaren.matematika.ui.fragments.games.challenge.challenges.ChallengesViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ChallengesViewModel.runChallengeRequest(
    challengeId: String,
) {

    withContext(Dispatchers.IO) {
        repository.acceptChallenge(challengeId)
    }


}
