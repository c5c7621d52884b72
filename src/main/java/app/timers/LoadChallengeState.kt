/*
 * Fetches a challenge and its questions by challengeId. If both are found, it stores the
 * questions, publishes a new ChallengeBattleState and signals the events channel; if either is
 * missing, it only logs an error.
 */
package app.timers

import com.bellaren.matematika.models.ChallengeBattleState
import com.bellaren.matematika.ui.fragments.games.challenge.battle.ChallengeBattleViewModel
import java.util.Objects
import kotlinx.coroutines.flow.update
import timber.log.Timber

/**
 * Loads challenge and questions from repository
 */
suspend fun ChallengeBattleViewModel.loadChallengeState() {
    Timber.tag("CHALLENGE_DEBUG")
    Timber.d("")
    // challengeId must be set before this call, or the !! throws.
    val challenge = repository.getChallenge(challengeId!!)
    Timber.tag("CHALLENGE_DEBUG")
    Timber.d("")
    val challengeQuestions = repository.getChallengeQuestions(challengeId!!)
    Timber.tag("CHALLENGE_DEBUG")
    Objects.toString(challenge)
    Objects.toString(challengeQuestions)
    Timber.d("")

    if (challenge != null && challengeQuestions != null) {
        questions = challengeQuestions.questions
        // True when the signed-in user is the challenger.
        lastAnswerResult = challenge.challengerId == appPrefs.getFirebaseUserKey()
        mutableState.update {
            ChallengeBattleState(
                challenge,
                challengeQuestions
            )
        }
        mutableEvents.send(Unit)
    } else {
        Timber.tag("CHALLENGE_DEBUG")
        Timber.e("")
    }
}
