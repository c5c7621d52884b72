/*
 * Adds five points to a player's record read from players/<userId>, returning the update task, or
 * null when no record exists.
 */
package repository

import com.bellaren.matematika.models.UserRating
import com.google.android.gms.tasks.Task
import kotlinx.coroutines.tasks.await

suspend fun ChallengeRepository.addUserPoints(userId: String): Task<Void>? {
    val database = databaseReference.child("players").child(userId)
    val playerInfo = database.get().await().getValue(UserRating::class.java)
    return if (playerInfo != null) {
        // A stored null points value counts as 0, so it becomes 5.
        val updates = mapOf("points" to (playerInfo.points ?: 0) + 5)
        database.updateChildren(updates)
    } else {
        null
    }
}
