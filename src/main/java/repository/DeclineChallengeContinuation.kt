/*
 * Writes DECLINED through updateChallengeStatus for the stored user key and on the challenge's
 * opponentStatus child, returning that write's result, or Unit when any step throws.
 */
package repository

import com.bellaren.matematika.models.ChallengeStatus
import timber.log.Timber

suspend fun ChallengeRepository.declineChallenge(challengeId: String): Any =
    try {
        // If the user key is absent, the exception is caught before either write starts.
        updateChallengeStatus(appPrefs.getFirebaseUserKey()!!, challengeId, ChallengeStatus.DECLINED)
        databaseReference.child("challenges").child(challengeId).child("opponentStatus").setValue(ChallengeStatus.DECLINED)!!
    } catch (e: Exception) {
        // Logs the failure under the CHALLENGE_DEBUG tag
        Timber.tag("CHALLENGE_DEBUG")
        e.toString()
        Timber.d("")
        Unit
    }
