package com.bellaren.matematika.models

/**
 * Achievement under the argument names Game builds it with: description, bonusAmount (XP),
 * focusAmount (coins), lastUserScore (progress) and maxScore. The parameters are ordered apart from
 * the constructor's, so only calls by these names reach this function.
 */
fun Achievement(
    isAchieved: Boolean,
    title: String,
    description: String,
    bonusAmount: String,
    focusAmount: String,
    lastUserScore: Int,
    maxScore: Int
) = Achievement(
    title = title,
    desc = description,
    xpRewardAmount = bonusAmount,
    coinsRewardAmount = focusAmount,
    isAchieved = isAchieved,
    userProgress = lastUserScore,
    maxProgress = maxScore
)
