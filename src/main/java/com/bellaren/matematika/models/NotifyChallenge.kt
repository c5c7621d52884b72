/*
 * A challenge notice; every field has a default, so it can be built without arguments.
 */
package com.bellaren.matematika.models

data class NotifyChallenge(
    val challengerId: String = "",
    val challengeId: String = "",
    val date: Long = 0,
    val status: ChallengeStatus = ChallengeStatus.NEW_CHALLENGE
)
