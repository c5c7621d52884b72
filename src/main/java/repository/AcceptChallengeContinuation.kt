/*
 * Writes ACCEPTED through updateChallengeStatus for the stored user key, then writes it to the
 * challenge's opponentStatus child, returning that write's result or Unit when any step throws.
 */
package repository

import com.bellaren.matematika.models.ChallengeStatus
import timber.log.Timber

suspend fun ChallengeRepository.acceptChallenge(challengeId: String): Any =
    try {
        // A missing user key throws here and is caught below, so neither write is made and Unit is
        // returned.
        updateChallengeStatus(appPrefs.getFirebaseUserKey()!!, challengeId, ChallengeStatus.ACCEPTED)
        databaseReference.child("challenges").child(challengeId).child("opponentStatus").setValue(ChallengeStatus.ACCEPTED)!!
    } catch (e: Exception) {
        // Logs the failure under the CHALLENGE_DEBUG tag
        Timber.tag("CHALLENGE_DEBUG")
        e.toString()
        Timber.d("")
        Unit
    }
