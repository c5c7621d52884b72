/*
 * Records a player's final score on a challenge and marks that player's side COMPLETED, reporting
 * the write outcome through a producer channel. The isChallenger flag chooses which pair of fields
 * is written. For the opponent, the per-user challenge status is also updated through the
 * repository first.
 */
package repository

import com.bellaren.matematika.models.ChallengeStatus
import com.bellaren.matematika.network.model.NetworkResult
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import timber.log.Timber

class ChallengeScoreUpdater(
    private val producerScope: ProducerScope<NetworkResult<Unit>>,
    private val score: Int,
    private val isChallenger: Boolean,
    private val repository: ChallengeRepository,
    private val userId: String,
    private val challengeId: String
) {
    suspend fun update() {
        Timber.tag("CHALLENGE_DEBUG")
        Timber.i("")
        if (!isChallenger) {
            // Only the opponent's finish goes through updateChallengeStatus, and it runs before
            // the score write is started.
            repository.updateChallengeStatus(userId, challengeId, ChallengeStatus.COMPLETED)
        }
        val challengeRef = repository.database.child("challenges").child(challengeId)
        // With isChallenger=true and score=8, this writes challengerScore=8 and
        // challengerStatus=COMPLETED; otherwise it writes opponentScore and opponentStatus.
        // updateChildren touches only these two keys.
        val updates = mapOf(
            if (isChallenger) "challengerScore" to score else "opponentScore" to score,
            if (isChallenger) "challengerStatus" to ChallengeStatus.COMPLETED else "opponentStatus" to ChallengeStatus.COMPLETED
        )
        challengeRef.updateChildren(updates).addOnCompleteListener(
            ResultTaskListener(producerScope, 0)
        )
        // Suspends until the channel is closed by the completion listener or the collector. The
        // empty block reflects that no listener is attached to the reference.
        producerScope.awaitClose { }
    }
}
