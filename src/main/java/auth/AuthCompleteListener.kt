/*
 * Each task yields exactly one result on the producer: Error with the task's message on failure,
 * Success otherwise. With a signed-in user, the producer stays open until the users/<uid> read
 * completes and onLinked sends Success and closes it. Every other path closes right after sending.
 */
package auth

import repository.MultiTaskListener
import app.user.coroutines.UserRepositoryImpl
import com.bellaren.matematika.network.model.NetworkResult
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.AuthResult
import kotlinx.coroutines.channels.ProducerScope

/**
 * Turns an account task (kind 0 create account, 1 sign in) into one NetworkResult on the
 * producer, then closes it. The account's uid is kept as firebase_auth_id and linked at
 * users/<uid>, so a later sign-in elsewhere brings back the same player key.
 */
class AuthCompleteListener(
    private val kind: Int,
    private val repository: UserRepositoryImpl,
    private val result: ProducerScope<NetworkResult<*>>
) : OnCompleteListener<AuthResult> {

    override fun onComplete(task: Task<AuthResult>) {
        if (task.isSuccessful) {
            repository.auth.currentUser?.uid?.let {
                // apply commits to memory at once and writes to disk in the background.
                repository.userPreferences.prefs.edit().putString("firebase_auth_id", it).apply()
            }
            val user = repository.auth.currentUser
            // A new or signed-in account is linked at users/<uid> first, as the Google sign-in
            // does through saveUser; Success follows once the link is read or written.
            if (user != null) {
                val onLinked: () -> Unit = { result.trySend(NetworkResult.Success(Unit)); result.close() }
                repository.database.child("users").child(user.uid).get()
                    .addOnCompleteListener(MultiTaskListener(repository, user, onLinked, 1))
                // Returning here skips the close below, leaving the producer open for onLinked.
                return
            }
            result.trySend(NetworkResult.Success(Unit))
        } else {
            // A failed task with no exception gives an Error whose message is null.
            result.trySend(NetworkResult.Error<Unit>(task.exception?.message))
        }
        result.close()
    }
}
