package app.user.coroutines

import com.bellaren.matematika.models.UserRating
import com.google.firebase.database.DataSnapshot
import kotlinx.coroutines.tasks.await
import logging.AdsHolder
import logging.AdsReporter

class LoadUserRatingJob(
    private val repository: UserRepositoryImpl,
    private val userId: String?,
) {
    /**
     * Never throws: a missing id, missing data or any exception all give null.
     */
    suspend operator fun invoke(): UserRating? {
        return try {
            // An explicit userId wins; otherwise the signed-in user's id is used.
            val targetId = userId ?: repository.session.userId()

            if (targetId == null) {
                AdsHolder.logger.tag("USER_DEBUG")
                AdsReporter.log()
                return null
            }

            AdsHolder.logger.tag("USER_DEBUG")
            AdsReporter.log()

            val primarySnapshot = repository.database.child("players").child(targetId).get().await()
            AdsHolder.logger.tag("USER_DEBUG")
            AdsReporter.log()

            // players/<id> is read first; the top-level node under the same id is read only when
            // that one is absent.
            if (primarySnapshot.exists()) {
                primarySnapshot.getValue(UserRating::class.java)
            } else {
                val fallbackSnapshot = repository.database.child(targetId).get().await()
                loadFrom(fallbackSnapshot)
            }
        } catch (e: Exception) {
            AdsHolder.logger.tag("USER_DEBUG")
            AdsReporter.log()
            null
        }
    }

    private fun loadFrom(snapshot: DataSnapshot?): UserRating? {
        return try {
            // A null or missing snapshot gives null rather than an empty rating.
            if (snapshot == null || !snapshot.exists()) {
                AdsHolder.logger.tag("USER_DEBUG")
                AdsReporter.log()
                return null
            }
            val userRating = snapshot.getValue(UserRating::class.java)
            // userKey comes from the snapshot key, which is the user id of that node.
            userRating?.userKey = snapshot.key
            AdsHolder.logger.tag("USER_DEBUG")
            AdsReporter.log()
            userRating
        } catch (e: Exception) {
            AdsHolder.logger.tag("USER_DEBUG")
            AdsReporter.log()
            null
        }
    }
}
