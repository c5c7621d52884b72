/*
 * Creates a challenge for a callback-driven producer: it generates five questions, writes a new
 * Challenge under challenges/<challengeId>, hands the write's completion to
 * ChallengeCreateListener, and then suspends until the producer scope closes.
 */
package repository

import com.bellaren.matematika.models.Challenge
import com.bellaren.matematika.models.ChallengeStatus
import com.bellaren.matematika.models.CreateChallengeParams
import com.bellaren.matematika.network.model.NetworkResult
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import java.util.UUID

suspend fun ChallengeRepository.createChallenge(params: CreateChallengeParams, scope: ProducerScope<NetworkResult<Challenge>>) {
    val questionsId = UUID.randomUUID().toString()
    val challengeId = UUID.randomUUID().toString()
    // The generated questions are stored under the challenge id
    generateAndSaveQuestions(quantity = 5, questionsId = challengeId, level = params.level)
    // The challenger id comes from the stored user key, so a missing key throws after the
    // questions are generated but before the challenge is written.
    val challenge = Challenge(
        challengeId = challengeId,
        challengerId = appPrefs.getFirebaseUserKey()!!,
        challengerName = params.challengerName,
        challengerImageCode = params.challengerImageCode,
        opponentId = params.opponentId,
        opponentName = params.opponentName,
        opponentImageCode = params.opponentImageCode,
        questionsId = questionsId,
        challengerStatus = ChallengeStatus.NEW_CHALLENGE
    )
    databaseReference.child("challenges").child(challengeId).setValue(challenge).addOnCompleteListener(
        ChallengeCreateListener(scope, this, params, challengeId, challenge)
    )
    // Without awaitClose the function would return right after registering the listener; it
    // suspends until the scope is closed or cancelled.
    scope.awaitClose()
}
