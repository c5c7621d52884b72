/*
 * Creates a Firebase Auth account with the email and password and hands completion to
 * AuthCompleteListener with code 0, the repository and the channel. The coroutine then waits in
 * awaitClose until that listener or the collector closes the channel.
 */
package app.user.coroutines

import auth.AuthCompleteListener
import com.bellaren.matematika.network.model.NetworkResult
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import timber.log.Timber

class RegisterUserJob(
    private val repository: UserRepositoryImpl,
    private val email: String,
    private val password: String,
) {
    suspend operator fun invoke(result: ProducerScope<NetworkResult<*>>) {
        Timber.tag("USER_DEBUG")
        Timber.d("")
        repository.auth.createUserWithEmailAndPassword(email, password)
            .addOnCompleteListener(AuthCompleteListener(0, repository, result))
        result.awaitClose()
    }
}
