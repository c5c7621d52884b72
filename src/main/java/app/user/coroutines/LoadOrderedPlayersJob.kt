/*
 * Reads up to 100 player nodes ordered by a field the caller chooses and streams the outcome into
 * a producer channel. When the query completes, MultiTaskListener receives the repository, the
 * shared player list and the channel. Meanwhile the coroutine suspends in awaitClose until that
 * listener, a thrown exception or the collector closes the channel.
 */
package app.user.coroutines

import repository.MultiTaskListener
import com.bellaren.matematika.models.UserRating
import com.bellaren.matematika.network.model.NetworkResult
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import timber.log.Timber

class LoadOrderedPlayersJob(
    private val repository: UserRepositoryImpl,
    private val orderField: String,
) {
    suspend operator fun invoke(onResult: ProducerScope<NetworkResult<List<UserRating>>>) {
        Timber.tag("RATING_DEBUG")
        Timber.d("")
        val players: MutableList<UserRating> = mutableListOf()
        try {
            // With orderByChild, limitToLast(100) keeps the 100 largest values of orderField, and
            // they arrive in ascending order.
            val dbQuery = repository.database.child("players")
                .orderByChild(orderField)
                .limitToLast(100)

            // The players list starts empty and is filled only by the listener; invoke itself
            // never reads it.
            dbQuery.get().addOnCompleteListener(MultiTaskListener(repository, players, onResult))
        } catch (e: Exception) {
            Timber.tag("RATING_DEBUG")
            Timber.d("")
            onResult.trySend(NetworkResult.Error(e.message))
            // Closing right after the non-suspending trySend is what lets awaitClose below return.
            onResult.close()
        }
        onResult.awaitClose()
    }
}
