/*
 * Copies the signed-in user's rating from a root-level node keyed by user id into players/<id>.
 * After a successful write, it runs SwitchFunction with the old node and 2. A signed-in session is
 * required, since userId() is asserted with !! and throws NullPointerException otherwise. Only the
 * read is awaited, so the write and its listener finish after invoke returns.
 */
package app.user.coroutines

import app.callbacks.SwitchFunction
import com.bellaren.matematika.models.UserRating
import kotlinx.coroutines.tasks.await
import timber.log.Timber

class SyncPlayerRatingJob(private val repository: UserRepositoryImpl) {
    suspend operator fun invoke() {
        val currentRef = repository.database.child(repository.session.userId()!!)
        val currentData = currentRef.get().await()
        // When the old node is missing, or maps to null, nothing is written.
        if (currentData.exists()) {
            Timber.tag("USER_DEBUG")
            Timber.d("")
            val currentRating = currentData.getValue(UserRating::class.java)
            if (currentRating != null) {
                // the success listener is handed the user's old node
                repository.database.child("players").child(repository.session.userId()!!)
                    .setValue(currentRating)
                    .addOnSuccessListener { SwitchFunction(currentRef, 2).invoke(it) }
            }
        } else {
            Timber.tag("USER_DEBUG")
            Timber.d("")
        }
    }
}
