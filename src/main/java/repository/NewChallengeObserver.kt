/*
 * Keeps a live subscription on new_challenges/{userId}, where NewChallengeListener receives every
 * value change and pushes results into the producer. The listener is detached only when the
 * producer closes.
 */
package repository

import com.bellaren.matematika.models.Challenge
import com.bellaren.matematika.network.model.NetworkResult
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class NewChallengeObserver(
    private val repository: ChallengeRepository,
    private val userId: String
) {
    suspend fun observe(producerScope: ProducerScope<NetworkResult<List<Challenge>>>) {
        val listener = NewChallengeListener(producerScope)

        val ref = repository.database.child("new_challenges").child(userId)
        // A value listener first fires with the current data and then again on every change
        // beneath this node.
        ref.addValueEventListener(listener)

        // Lepas listener saat producer ditutup
        producerScope.awaitClose { ref.removeEventListener(listener) }
    }
}
