/*
 * Fetches the last 150 children of the players node and reports the result through a producer
 * channel. A successful read goes to UsersSnapshotHandler together with an empty list for it to
 * fill. A failed read sends an Error and closes the channel inline.
 */
package app.user.coroutines

import com.bellaren.matematika.models.UserRating
import com.bellaren.matematika.network.model.NetworkResult
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import timber.log.Timber

class LoadPlayersJob(private val repository: UserRepositoryImpl) {
    suspend operator fun invoke(onResult: ProducerScope<NetworkResult<List<UserRating>>>) {
        try {
            // Without an orderBy call, limitToLast works in key order, so this keeps the 150
            // highest player keys.
            val ref = repository.database.child("players").limitToLast(150)
            var profilesList = mutableListOf<UserRating>()
            // The result is delivered only through the listeners; profilesList is passed to the
            // handler and never read here.
            ref.get().addOnSuccessListener(UsersSnapshotHandler(repository, profilesList, onResult))
                .addOnFailureListener { onResult.trySend(NetworkResult.Error(it.message)); onResult.close() }
        } catch (e: Exception) {
            Timber.tag("USERS_DEBUG")
            Timber.d("")
            onResult.trySend(NetworkResult.Error(e.message))
        }
        // Suspends until UsersSnapshotHandler, a failed read or the collector closes the channel.
        onResult.awaitClose { }
    }
}
