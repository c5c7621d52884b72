/*
 * Applies a partial update to the signed-in user's players node and reports completion through
 * ResultTaskListener with code 3. prepareUser runs first. Any exception from it or from starting
 * the update is recorded to Crashlytics and sent as an Error, and the channel is then closed.
 */
package app.user.coroutines

import repository.ResultTaskListener
import com.bellaren.matematika.network.model.NetworkResult
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import timber.log.Timber

class UpdatePlayerDataJob(
    private val repository: UserRepositoryImpl,
    private val updates: Map<String, Any?>,
) {
    suspend operator fun invoke(onResult: ProducerScope<NetworkResult<Unit>>) {
        val currentUserId = repository.session.userId()
        // Without a signed-in user, no update is attempted and nothing is sent, so the call
        // returns only when the collector closes or cancels the channel.
        if (currentUserId != null) {
            Timber.tag("USER_DEBUG")
            Timber.d("")
            try {
                repository.prepareUser()
                // updateChildren changes only the listed keys, and a null value deletes that
                // child.
                repository.database.child("players").child(currentUserId)
                    .updateChildren(updates)
                    .addOnCompleteListener(ResultTaskListener(onResult, 3))
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
                onResult.trySend(NetworkResult.Error(e.message))
                onResult.close()
            }
        }
        onResult.awaitClose()
    }
}
