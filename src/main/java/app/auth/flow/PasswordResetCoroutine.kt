/*
 * Emits Loading to passwordResetResults, then runs SendPasswordResetJob inside a callbackFlow on
 * the IO dispatcher and collects what it sends with AuthResultHandler.
 */
package app.auth.flow

import app.user.coroutines.SendPasswordResetJob
import app.user.coroutines.UserRepositoryImpl
import com.bellaren.matematika.network.model.NetworkResult
import com.bellaren.matematika.ui.fragments.auth.AuthViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOn

internal suspend fun AuthViewModel.sendPasswordReset(email: String) {
    passwordResetResults.emit(NetworkResult.Loading())
    val resultFlow = callbackFlow<NetworkResult<Unit>> { SendPasswordResetJob(repository as UserRepositoryImpl, email)(this) }
    // collect suspends this function until the callback flow closes.
    resultFlow.flowOn(Dispatchers.IO).collect(AuthResultHandler(this, 2))
}
