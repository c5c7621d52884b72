/*
 * Loads the view model's challenge by id and publishes it only when one is found.
 */
package challengeresult

import com.bellaren.matematika.models.Challenge
import com.bellaren.matematika.ui.fragments.games.challenge.result.ChallengeResultViewModel
import timber.log.Timber

suspend fun ChallengeResultViewModel.loadChallenge() {
    Timber.tag("CHALLENGE_DEBUG")
    Timber.d("")
    // Throws if challengeId is still null when this runs.
    val challenge: Challenge? = challengeRepository.getChallengeById(challengeId!!)
    if (challenge != null) {
        _challenge.value = challenge
    }
}
