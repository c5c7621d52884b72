/*
 * Loads the limit players with the most points and returns them highest first, awaiting the read
 * task directly instead of using a channel.
 */
package app.user.coroutines

import com.bellaren.matematika.models.UserRating
import com.google.firebase.database.getValue
import kotlinx.coroutines.tasks.await

class LoadTopUsersByPointsJob(
    private val repository: UserRepositoryImpl,
    private val limit: Int,
) {
    suspend operator fun invoke(): List<UserRating> {
        val userList = mutableListOf<UserRating>()
        // Example: with limit 3 and points 5, 9 and 7, the query returns ascending 5, 7, 9, and
        // the reversal below yields 9, 7, 5.
        val champions = repository.database.child("players")
            .orderByChild("points")
            .limitToLast(limit)
            .get()
            .await()

        // A missing or childless node skips to the empty list.
        if (champions.exists() && champions.hasChildren()) {
            for (singleUserData in champions.children) {
                // A child whose getValue gives null is left out.
                singleUserData.getValue<UserRating>()?.let { userList.add(it) }
            }
            // highest points first
            return userList.reversed()
        }

        return userList
    }
}
