/*
 * States a challenge can be in: new, not started, accepted, declined or completed.
 */
package com.bellaren.matematika.models

enum class ChallengeStatus {
    NEW_CHALLENGE, COMPLETED, ACCEPTED, DECLINED, NOT_STARTED
}
