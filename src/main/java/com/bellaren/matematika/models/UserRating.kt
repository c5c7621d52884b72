/*
 * Holds one user's rating record (points, coins, streak, achievement flags and online status) as a
 * mutable class that is read from and written to the Firebase Realtime Database.
 */
package com.bellaren.matematika.models

import androidx.annotation.Keep
import com.google.firebase.database.Exclude

@Keep
data class UserRating(
    var points: Int? = null,
    var userName: String? = null,
    var imageCode: Int = 0,
    var userKey: String? = null,
    var coins: Int = 0,
    var dailyStreak: Int = 0,
    var isOnline: Boolean = false,
    var isMultiplicationMaster: Boolean = false,
    var multiplicationRecord: Int = 0,
    var isMultiplicationGuru: Boolean = false,
    var isWunderkind: Boolean = false,
    var isGenius: Boolean = false,
    var isMillionaire: Boolean = false,
    var isBillionaire: Boolean = false,
    var is7DaysOfStreak: Boolean = false,
    var is14DaysOfStreak: Boolean = false,
    var is30DaysOfStreak: Boolean = false,
    @Exclude var isUserItself: Boolean = false,
    var lastSeenTime: Long = System.currentTimeMillis(),
)
