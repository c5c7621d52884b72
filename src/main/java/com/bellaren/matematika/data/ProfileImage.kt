/*
 * Describes a profile picture with its coin price, its type, and mutable selection and alpha
 * state.
 */
package com.bellaren.matematika.data

data class ProfileImage(
    val imageId: Int,
    val isFree: Boolean,
    val coinsToOpen: Int,
    val type: ProfileImageEnum,
    var isSelected: Boolean = false,
    var imgAlpha: Float = 1f
)
