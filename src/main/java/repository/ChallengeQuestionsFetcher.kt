/*
 * Reads the question set stored at questions/{challengeId} and maps it to ChallengeQuestions,
 * suspending until the read completes and returning null if anything fails.
 */
package repository

import com.bellaren.matematika.models.ChallengeQuestions
import kotlinx.coroutines.tasks.await
import timber.log.Timber

class ChallengeQuestionsFetcher(
    private val repository: ChallengeRepository,
    private val challengeId: String
) {
    suspend fun fetch(): ChallengeQuestions? {
        return try {
            val task = repository.database
                .child("questions")
                .child(challengeId)
                .get()
            // getValue gives null when the node holds no data, so a missing challenge and a failed
            // read both reach the caller as null.
            task.await().getValue(ChallengeQuestions::class.java)
        } catch (e: Exception) {
            Timber.tag("CHALLENGE_DEBUG")
            e.toString()
            Timber.d("")
            null
        }
    }
}
