/*
 * Runs a one-shot query for challenges whose challengerId equals userId and passes the finished
 * task to MultiTaskListener, along with the producer, the repository and the user. The observer
 * then suspends until that producer is closed.
 */
package repository

import com.bellaren.matematika.models.Challenge
import com.bellaren.matematika.network.model.NetworkResult
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class ChallengerQueryObserver(
    private val repository: ChallengeRepository,
    private val userId: String
) {
    suspend fun observe(producerScope: ProducerScope<NetworkResult<List<Challenge>>>) {
        val ref = repository.database.child("challenges").orderByChild("challengerId")
        val task = ref.equalTo(userId).get()

        // addOnCompleteListener fires on both success and failure, so the listener sees every
        // outcome.
        task.addOnCompleteListener(
            MultiTaskListener(producerScope, repository, userId, 0)
        )

        // Query GET tidak memasang listener, jadi tidak ada yang perlu dilepas
        producerScope.awaitClose()
    }
}
