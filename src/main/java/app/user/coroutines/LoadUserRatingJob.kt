/*
 * Looks up one player's rating for a given id or, failing that, for the signed-in user. It reads
 * players/<id> first and, when that node is absent, a top-level node named by the id. The result
 * is null when no id is available, when neither node exists, or when either read throws.
 */
package app.user.coroutines

import com.bellaren.matematika.models.UserRating
import com.google.firebase.database.DataSnapshot
import kotlinx.coroutines.tasks.await
import timber.log.Timber

class LoadUserRatingJob(
    private val repository: UserRepositoryImpl,
    private val userId: String?,
) {
    suspend operator fun invoke(): UserRating? {
        return try {
            // An explicit userId takes precedence over the session id.
            val targetId = userId ?: repository.session.userId()

            if (targetId == null) {
                Timber.tag("USER_DEBUG")
                Timber.d("")
                return null
            }

            Timber.tag("USER_DEBUG")
            Timber.d("")

            val primarySnapshot = repository.database.child("players").child(targetId).get().await()
            Timber.tag("USER_DEBUG")
            Timber.d("")

            if (primarySnapshot.exists()) {
                // On this path userKey is left as mapped from the stored data, whereas loadFrom
                // overwrites it with the node key.
                primarySnapshot.getValue(UserRating::class.java)
            } else {
                // The fallback is a root-level child keyed by the id itself, the same location
                // SyncPlayerRatingJob copies from.
                val fallbackSnapshot = repository.database.child(targetId).get().await()
                loadFrom(fallbackSnapshot)
            }
        } catch (e: Exception) {
            Timber.tag("USER_DEBUG")
            Timber.d("")
            null
        }
    }

    /**
     * Returns null for a null or absent snapshot and for any mapping exception; otherwise returns
     * the mapped rating stamped with the snapshot's key.
     */
    private fun loadFrom(snapshot: DataSnapshot?): UserRating? {
        return try {
            if (snapshot == null || !snapshot.exists()) {
                Timber.tag("USER_DEBUG")
                Timber.d("")
                return null
            }
            val userRating = snapshot.getValue(UserRating::class.java)
            // Since the snapshot is read by id, its key is the player id.
            userRating?.userKey = snapshot.key
            Timber.tag("USER_DEBUG")
            Timber.d("")
            userRating
        } catch (e: Exception) {
            Timber.tag("USER_DEBUG")
            Timber.d("")
            null
        }
    }
}
