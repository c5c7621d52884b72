/*
 * Posts a NotifyChallenge entry under new_challenges/<opponentId>/<challengeId>, then emits the
 * challenge as a success and closes the producer scope.
 */
package repository

import com.bellaren.matematika.models.Challenge
import com.bellaren.matematika.models.CreateChallengeParams
import com.bellaren.matematika.models.NotifyChallenge
import com.bellaren.matematika.network.model.NetworkResult
import kotlinx.coroutines.channels.ProducerScope

suspend fun ChallengeRepository.sendChallenge(
    createChallengeParams: CreateChallengeParams,
    challengeId: String,
    scope: ProducerScope<NetworkResult<Challenge>>,
    challenge: Challenge
) {
    // The write's task is not awaited, so Success is sent once the write is issued, not once it
    // completes.
    databaseReference.child("new_challenges").child(createChallengeParams.opponentId).child(challengeId).setValue(
        NotifyChallenge(
            challengerId = appPrefs.getFirebaseUserKey()!!,
            challengeId = challengeId,
            date = System.currentTimeMillis()
        )
    )
    scope.send(NetworkResult.Success(challenge))
    // Closing ends the channel so an awaitClose in the producer, such as createChallenge's, can
    // return.
    scope.close()
}
