/*
 * Finds players whose userName exactly equals the given name, takes at most the first 100 matches,
 * drops the signed-in user and returns the rest sorted by points, highest first. Any exception,
 * including one from the query, yields an empty list.
 */
package app.user.coroutines

import com.bellaren.matematika.models.UserRating
import kotlinx.coroutines.tasks.await
import timber.log.Timber
import java.util.Objects

class SearchUsersByNameJob(
    private val repository: UserRepositoryImpl,
    private val userName: String,
) {
    suspend operator fun invoke(): List<UserRating> {
        return try {
            val foundUsers = mutableListOf<UserRating>()
            val potentialMatches = repository.database.child("players")
                .orderByChild("userName")
                .equalTo(userName)
                .limitToFirst(100)
                .get()
                .await()

            if (potentialMatches.exists() && potentialMatches.hasChildren()) {
                for (snapshot in potentialMatches.children) {
                    val contender = snapshot.getValue(UserRating::class.java)
                    // userKey is set from the node key before the check below, so the
                    // self-exclusion compares node ids with the session id.
                    contender?.userKey = snapshot.key

                    // Objects.equals tolerates a null session id; child keys are non-null, so with
                    // no session nothing is excluded.
                    if (contender != null && !Objects.equals(contender.userKey, repository.session.userId())) {
                        foundUsers.add(contender)
                    }
                }
            }

            if (foundUsers.size > 1) {
                // Example: points 3, 10 and 7 become 10, 7, 3, and the sort keeps equal scores in
                // their original order.
                foundUsers.sortWith(compareByDescending { it.points })
            }

            foundUsers
        } catch (e: Exception) {
            Timber.tag("USERS_DEBUG")
            Timber.e("")
            emptyList()
        }
    }
}
