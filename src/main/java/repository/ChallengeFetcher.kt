/*
 * Reads the challenge stored at challenges/{challengeId} and maps it to a Challenge, suspending
 * until the one-shot read finishes, with null returned on any failure.
 */
package repository

import com.bellaren.matematika.models.Challenge
import kotlinx.coroutines.tasks.await
import timber.log.Timber

class ChallengeFetcher(
    private val repository: ChallengeRepository,
    private val challengeId: String
) {
    suspend fun fetch(): Challenge? {
        return try {
            val task = repository.database
                .child("challenges")
                .child(challengeId)
                .get()
            // await() suspends on the Firebase task. A read error or a mapping exception from
            // getValue lands in the catch.
            task.await().getValue(Challenge::class.java)
        } catch (e: Exception) {
            Timber.tag("CHALLENGE_DEBUG")
            e.toString()
            Timber.d("")
            null
        }
    }
}
