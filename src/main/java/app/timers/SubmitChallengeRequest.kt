/*
 * Emits a loading effect, then collects the repository's add-challenge result into a
 * BattleStateCollector.
 */
package app.timers

import app.challenge.BattleStateCollector
import com.bellaren.matematika.network.model.NetworkResult
import com.bellaren.matematika.ui.fragments.games.challenge.battle.ChallengeBattleViewModel

/**
 * Submits a challenge request
 */
suspend fun ChallengeBattleViewModel.submitChallengeRequest() {
    _effect.send(NetworkResult.Loading<Unit>())
    // challengeId, the user key and lastAnswerResult must all be non-null, or this throws.
    val result = repository.addChallenge(
        challengeId!!,
        appPrefs.getFirebaseUserKey()!!,
        lastAnswerResult!!,
        correctAnswers
    )
    result.collect(BattleStateCollector(this, 2))
}
