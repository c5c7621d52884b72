/*
 * Splits a '#'-separated id string and drops blank pieces: "#3##7" gives ["3", "7"].
 */
@file:JvmName("ProfileImageKt")

package com.bellaren.matematika.data

fun getImageIdsFromString(imageIdsStr: String): List<String> {
    return imageIdsStr.split("#").filter { it.isNotBlank() }
}
