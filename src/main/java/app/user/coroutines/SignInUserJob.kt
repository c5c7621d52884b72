package app.user.coroutines

import auth.AuthCompleteListener
import com.bellaren.matematika.network.model.NetworkResult
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import logging.AdsHolder
import logging.AdsReporter

class SignInUserJob(
    private val repository: UserRepositoryImpl,
    private val email: String,
    private val password: String,
) {
    /**
     * Suspends until authResult is closed; the sign-in outcome is sent by AuthCompleteListener,
     * not by this function.
     */
    suspend operator fun invoke(authResult: ProducerScope<NetworkResult<*>>) {
        AdsHolder.logger.tag("USER_DEBUG")
        repository.session.userId()
        AdsReporter.log()
        AdsHolder.logger.tag("USER_DEBUG")
        AdsReporter.log()
        repository.auth.signInWithEmailAndPassword(email, password)
            .addOnCompleteListener(AuthCompleteListener(1, repository, authResult))
        authResult.awaitClose()
    }
}
