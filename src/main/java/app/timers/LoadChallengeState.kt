package app.timers

import com.bellaren.matematika.models.ChallengeBattleState
import com.bellaren.matematika.ui.fragments.games.challenge.battle.ChallengeBattleViewModel
import dh.a_2
import dh.b_2
import java.util.Objects
import kotlinx.coroutines.flow.update

/**
 * Loads challenge and questions from repository
 */
suspend fun ChallengeBattleViewModel.loadChallengeState() {
    b_2.a.d("CHALLENGE_DEBUG")
    a_2.a()
    val challenge = repository.getChallenge(challengeId!!)
    b_2.a.d("CHALLENGE_DEBUG")
    a_2.a()
    val challengeQuestions = repository.getChallengeQuestions(challengeId!!)
    val log = b_2.a
    log.d("CHALLENGE_DEBUG")
    Objects.toString(challenge)
    Objects.toString(challengeQuestions)
    a_2.a()

    // If either result is null, questions, state and events are left untouched.
    if (challenge != null && challengeQuestions != null) {
        questions = challengeQuestions.questions
        // True when the current user is the challenger; submitChallengeRequest later requires it
        // non-null.
        lastAnswerResult = challenge.challengerId == appPrefs.getFirebaseUserKey()
        mutableState.update {
            ChallengeBattleState(
                challenge,
                challengeQuestions
            )
        }
        // Emitted after the state update, so the loaded state is already set.
        mutableEvents.send(Unit)
    } else {
        log.d("CHALLENGE_DEBUG")
        a_2.b()
    }
}
