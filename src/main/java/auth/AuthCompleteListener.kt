package auth

import app.user.coroutines.UserRepositoryImpl
import com.bellaren.matematika.network.model.NetworkResult
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.AuthResult
import kotlinx.coroutines.channels.ProducerScope

/**
 * Turns an account task (kind 0 create account, 1 sign in) into one NetworkResult on the
 * producer, then closes it. A signed-in account's uid is kept as firebase_auth_id.
 */
class AuthCompleteListener(
    private val kind: Int,
    private val repository: UserRepositoryImpl,
    private val result: ProducerScope<NetworkResult<*>>
) : OnCompleteListener<AuthResult> {

    override fun onComplete(task: Task<AuthResult>) {
        if (task.isSuccessful) {
            repository.auth.currentUser?.uid?.let {
                repository.userPreferences.prefs.edit().putString("firebase_auth_id", it).apply()
            }
            result.trySend(NetworkResult.Success(Unit))
        } else {
            result.trySend(NetworkResult.Error<Unit>(task.exception?.message))
        }
        result.close()
    }
}
