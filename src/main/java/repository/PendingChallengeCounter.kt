/*
 * Counts a user's pending challenges by running two equality queries on the status child under
 * new_challenges/{userId} and adding the number of matches. Any exception makes the result 0.
 */
package repository

import kotlinx.coroutines.tasks.await
import timber.log.Timber

class PendingChallengeCounter(
    private val repository: ChallengeRepository,
    private val userId: String
) {
    suspend fun count(): Int {
        return try {
            Timber.tag("CHALLENGE_DEBUG")
            Timber.d("")
            // Ambil challenge yang statusnya NEW_CHALLENGE atau NOT_STARTED
            val newChallengeRef = repository.database.child("new_challenges").child(userId)
                .orderByChild("status").equalTo("NEW_CHALLENGE")
                .get().await()

            // equalTo matches only one value, so each status needs its own query. The two queries
            // run one after the other.
            val notStartedRef = repository.database.child("new_challenges").child(userId)
                .orderByChild("status").equalTo("NOT_STARTED")
                .get().await()

            // Hitung total child di kedua ref
            return newChallengeRef.childrenCount.toInt() + notStartedRef.childrenCount.toInt()
        } catch (e: Exception) {
            Timber.tag("CHALLENGE_DEBUG")
            e.toString()
            Timber.i("")
            // On failure the caller gets 0, the same value as having nothing pending.
            0 // Return 0 jika terjadi error
        }
    }
}
