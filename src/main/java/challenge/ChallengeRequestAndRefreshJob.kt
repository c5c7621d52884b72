/*
 * Declines a challenge on the IO dispatcher, then reloads the challenges.
 */
package challenge

import repository.declineChallenge

import com.bellaren.matematika.ui.fragments.games.challenge.challenges.ChallengesViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ChallengesViewModel.runChallengeRequestAndRefresh(
    challengeId: String
) {

    withContext(Dispatchers.IO) {
        repository.declineChallenge(challengeId)
    }

    // This runs only after the decline call returns, because withContext suspends until its block
    // finishes.
    loadChallenges()

}
