/*
 * Serves challenge data from a Firebase Realtime Database reference, using the stored Firebase
 * user key as the signed-in player and a question generator for new challenges. Reads are handed
 * to fetcher and observer helpers that are given this repository. Flow methods wrap callbackFlow
 * producers, and the producer blocks call out to extension functions in this package. Writes go
 * under the challenges, questions and new_challenges paths.
 */
package repository

import app.preferences.UserPreferences
import com.bellaren.matematika.data.QuestionLevel
import com.bellaren.matematika.data.QuestionsGenerator
import com.bellaren.matematika.models.Challenge
import com.bellaren.matematika.models.ChallengeQuestions
import com.bellaren.matematika.models.ChallengeStatus
import com.bellaren.matematika.models.CreateChallengeParams
import com.bellaren.matematika.models.mapToMathQuestions
import com.bellaren.matematika.network.model.NetworkResult
import com.google.firebase.database.DatabaseReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.withContext

/**
 * databaseReference and appPrefs are read directly by the extension functions in this package,
 * such as createChallenge and addUserPoints.
 */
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
                questionsId = questionsId,
                questions = questionsGenerator.generateQuestions(quantity, level).mapToMathQuestions()
            )
        )
    }

    /**
     * Writes new_challenges/<userId>/<challengeId>/status. The IO context only covers starting
     * the write, and its Task is dropped.
     */
    suspend fun updateChallengeStatus(userId: String, challengeId: String, challengeStatus: ChallengeStatus) {
        withContext(Dispatchers.IO) {
            databaseReference.child("new_challenges").child(userId).child(challengeId).child("status")
                .setValue(challengeStatus)
        }
    }

    /**
     * Points to the same reference as databaseReference and is exposed as a plain Java field.
     */
    @JvmField val database: DatabaseReference = databaseReference

    /**
     * The user key is read inside the producer, so a missing key throws when the flow is
     * collected. Loading results are dropped, and an Error becomes a failure wrapping its message.
     */
    override fun getChallenges(): Flow<Result<List<Challenge>>> =
        callbackFlow { challengerQueryObserver(appPrefs.getFirebaseUserKey()!!, this) }.mapNotNull { result ->
            when (result) {
                is NetworkResult.Success -> Result.success(result.data)
                is NetworkResult.Error -> Result.failure(Exception(result.message))
                is NetworkResult.Loading -> null
            }
        }

    override suspend fun challengerQueryObserver(userId: String, producerScope: ProducerScope<NetworkResult<List<Challenge>>>) =
        ChallengerQueryObserver(this, userId).observe(producerScope)

    override suspend fun getChallenge(challengeId: String): Challenge? = ChallengeFetcher(this, challengeId).fetch()

    /**
     * Same lookup as getChallenge, with a new fetcher on each call.
     */
    override suspend fun getChallengeById(challengeId: String): Challenge? = ChallengeFetcher(this, challengeId).fetch()

    override suspend fun getChallengeQuestions(challengeId: String): ChallengeQuestions? =
        ChallengeQuestionsFetcher(this, challengeId).fetch()

    /**
     * The two-argument call resolves to the createChallenge extension, which sends one result and
     * suspends in awaitClose.
     */
    override fun createChallenge(challengeParams: CreateChallengeParams): Flow<NetworkResult<Challenge>> =
        callbackFlow { createChallenge(challengeParams, this) }

    override fun addChallenge(challengeId: String, userId: String, isChallenger: Boolean, score: Int): Flow<NetworkResult<Unit>> =
        callbackFlow { ChallengeScoreUpdater(this, score, isChallenger, this@ChallengeRepository, userId, challengeId).update() }

    /** Saves the signed-in player's score on their side of the challenge. */
    override suspend fun submitChallengeResult(challengeId: String?, correctAnswers: Int) {
        val userId = appPrefs.getFirebaseUserKey() ?: return
        val challenge = getChallenge(challengeId ?: return) ?: return
        // isChallenger is true when the signed-in user created the challenge. collect() suspends
        // until the score flow completes.
        addChallenge(challengeId, userId, challenge.challengerId == userId, correctAnswers).collect()
    }

    override suspend fun addOpponentAsFollower(userId: String) {
        // Adds 5 points to this user's player record, so missing points become 5. Nothing is
        // written when the record is absent, and the write Task is not awaited.
        addUserPoints(userId)
    }
}
