package challengeresult

import com.bellaren.matematika.models.Challenge
import com.bellaren.matematika.ui.fragments.games.challenge.result.ChallengeResultViewModel
import logging.AdsHolder
import logging.AdsReporter

suspend fun ChallengeResultViewModel.loadChallenge() {
    AdsHolder.reporter.tag("CHALLENGE_DEBUG")
    AdsReporter.debug()
    // challengeId must already be set. A null lookup leaves the current challenge value unchanged.
    val challenge: Challenge? = challengeRepository.getChallengeById(challengeId!!)
    if (challenge != null) {
        _challenge.value = challenge
    }
}
