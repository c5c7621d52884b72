/*
 * Adds the opponent of the given challenge as a follower through the view model's repository.
 */
package challengeresult

import com.bellaren.matematika.ui.fragments.games.challenge.result.ChallengeResultViewModel

suspend fun ChallengeResultViewModel.lookupChallenge(challengeId: String) {
    challengeRepository.addOpponentAsFollower(challengeId)
}
