package app.challenge2

import app.preferences.UserPreferences
import com.bellaren.matematika.data.QuestionLevel
import com.bellaren.matematika.data.QuestionsGenerator
import com.bellaren.matematika.models.ChallengeQuestions
import com.bellaren.matematika.models.ChallengeStatus
import com.bellaren.matematika.models.mapToMathQuestions
import com.google.firebase.database.DatabaseReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ChallengeRepository(
    val databaseReference: DatabaseReference,
    val appPrefs: UserPreferences,
    val questionsGenerator: QuestionsGenerator
) : ChallengeDataSource {

    /**
     * The setValue Task is not awaited, so this returns before the write finishes.
     */
    suspend fun generateAndSaveQuestions(quantity: Int, questionsId: String, level: QuestionLevel) {
        databaseReference.child("questions").child(questionsId).setValue(
            ChallengeQuestions(
                id = questionsId,
                questions = questionsGenerator.generateQuestions(quantity, level).mapToMathQuestions()
            )
        )
    }

    /**
     * Writes players/<userId>/challenges/<challengeId>/status. The IO context only covers starting
     * the write, and its Task is dropped.
     */
    suspend fun updateChallengeStatus(userId: String, challengeId: String, challengeStatus: ChallengeStatus) {
        withContext(Dispatchers.IO) {
            databaseReference.child("players").child(userId).child("challenges").child(challengeId).child("status")
                .setValue(challengeStatus)
        }
    }
}
