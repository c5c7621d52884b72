/*
 * Achievement model, Keep-annotated against shrinking, pairing string reward amounts with mutable
 * progress toward maxProgress.
 */
package com.bellaren.matematika.models

import androidx.annotation.Keep

@Keep
data class Achievement(
    val title: String,
    val desc: String,
    val xpRewardAmount: String,
    val coinsRewardAmount: String,
    var isAchieved: Boolean,
    var userProgress: Int,
    val maxProgress: Int
)
