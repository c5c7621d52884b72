package com.bellaren.matematika.data

/**
 * ProfileImage under the argument names MathImages builds it with: drawableRes, profilePrice and
 * name. The parameters are ordered apart from the constructor's, so only calls by these names
 * reach this function.
 */
fun ProfileImage(
    name: ProfileImageEnum,
    drawableRes: Int,
    isFree: Boolean,
    profilePrice: Int
) = ProfileImage(imageId = drawableRes, isFree = isFree, coinsToOpen = profilePrice, type = name)
