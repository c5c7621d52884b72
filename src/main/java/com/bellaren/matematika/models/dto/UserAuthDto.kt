package com.bellaren.matematika.models.dto

import androidx.annotation.Keep

/**
 * The link stored under users/<auth uid>: the player's key under players/ and the account id.
 * Every field has a default, so Firebase can build it with no arguments.
 */
@Keep
data class UserAuthDto(
    val userId: String? = null,
    val authId: String? = null
)
