/*
 * Outcomes a challenge can show: won, lost, drawn, still waiting or declined.
 */
package com.bellaren.matematika.models

enum class ChallengeResult {
    WON, LOST, WAITING, DECLINED, DRAW
}
