/*
 * Contract for loading, creating, joining and scoring challenges. Single lookups are suspend
 * functions whose Challenge or question results may be null; staged or continuing results come as
 * Flows of Result or NetworkResult. challengerQueryObserver instead sends its updates into a
 * ProducerScope the caller supplies, so the caller owns that channel and how long it stays open.
 */
package repository

import com.bellaren.matematika.models.Challenge
import com.bellaren.matematika.models.ChallengeQuestions
import com.bellaren.matematika.models.CreateChallengeParams
import com.bellaren.matematika.network.model.NetworkResult
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow

/** What the challenge screens ask of the challenge repository. */
interface ChallengeDataSource {
    fun getChallenges(): Flow<Result<List<Challenge>>>

    suspend fun challengerQueryObserver(userId: String, producerScope: ProducerScope<NetworkResult<List<Challenge>>>)

    suspend fun getChallenge(challengeId: String): Challenge?

    suspend fun getChallengeById(challengeId: String): Challenge?

    suspend fun getChallengeQuestions(challengeId: String): ChallengeQuestions?

    fun createChallenge(challengeParams: CreateChallengeParams): Flow<NetworkResult<Challenge>>

    fun addChallenge(challengeId: String, userId: String, isChallenger: Boolean, score: Int): Flow<NetworkResult<Unit>>

    suspend fun submitChallengeResult(challengeId: String?, correctAnswers: Int)

    suspend fun addOpponentAsFollower(userId: String)
}
