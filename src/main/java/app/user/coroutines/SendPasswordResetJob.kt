/*
 * Asks Firebase Auth to email a password-reset link to the address. Completion goes to
 * ResultTaskListener with code 2, and the coroutine suspends in awaitClose until the channel
 * closes. With no try/catch, a synchronous throw propagates to the caller.
 */
package app.user.coroutines

import repository.ResultTaskListener
import com.bellaren.matematika.network.model.NetworkResult
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import timber.log.Timber

class SendPasswordResetJob(
    private val repository: UserRepositoryImpl,
    private val email: String,
) {
    suspend operator fun invoke(onResult: ProducerScope<NetworkResult<Unit>>) {
        Timber.tag("USER_DEBUG")
        Timber.d("")
        repository.auth.sendPasswordResetEmail(email).addOnCompleteListener(
            ResultTaskListener(onResult, 2)
        )
        onResult.awaitClose()
    }
}
