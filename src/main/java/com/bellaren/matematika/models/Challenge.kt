/*
 * Challenge between two users where every property has a default, giving a no-argument
 * constructor. The date defaults to the creation time, and both statuses start at NOT_STARTED.
 */
package com.bellaren.matematika.models

import androidx.annotation.Keep

@Keep
data class Challenge(
    val challengeId: String = "",
    val challengerId: String = "",
    val challengerName: String = "",
    val challengerImageCode: Int = -1,
    val opponentId: String = "",
    val opponentName: String = "",
    val opponentImageCode: Int = -1,
    val questionsId: String = "",
    val challengerScore: Int = 0,
    val opponentScore: Int = 0,
    val date: Long = System.currentTimeMillis(),
    val challengerStatus: ChallengeStatus = ChallengeStatus.NOT_STARTED,
    val opponentStatus: ChallengeStatus = ChallengeStatus.NOT_STARTED
) {
    private fun isChallengerCompleted() = challengerStatus == ChallengeStatus.COMPLETED

    fun isChallengeCompleted() = challengerStatus == ChallengeStatus.COMPLETED && opponentStatus == ChallengeStatus.COMPLETED

    /**
     * && binds tighter than ||. Results show once both sides are COMPLETED, or to the challenger
     * alone after their own run completes, whatever the opponent's status.
     */
    fun showResult(userId: String) = isChallengeCompleted() || challengerId == userId && isChallengerCompleted()
}
