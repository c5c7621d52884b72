/*
 * Signs in with email and password through Firebase Auth. Completion goes to AuthCompleteListener
 * with code 1 along with the repository and channel, and the coroutine suspends until the channel
 * is closed by that listener or by the collector.
 */
package app.user.coroutines

import auth.AuthCompleteListener
import com.bellaren.matematika.network.model.NetworkResult
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import timber.log.Timber

class SignInUserJob(
    private val repository: UserRepositoryImpl,
    private val email: String,
    private val password: String,
) {
    suspend operator fun invoke(authResult: ProducerScope<NetworkResult<*>>) {
        Timber.tag("USER_DEBUG")
        repository.session.userId()
        Timber.d("")
        Timber.tag("USER_DEBUG")
        Timber.d("")
        repository.auth.signInWithEmailAndPassword(email, password)
            .addOnCompleteListener(AuthCompleteListener(1, repository, authResult))
        authResult.awaitClose()
    }
}
