package com.bellaren.matematika.ui.fragments.profile

import android.app.Application

import androidx.lifecycle.ViewModel

import com.bellaren.matematika.models.UserRating
import com.bumptech.glide.e_2
import com.bumptech.glide.f_2

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

import app.preferences.UserPreferences
import app.user.coroutines.UserRepository
import repository.UserRepositoryImpl

class ProfileViewModel(
    userRepository: UserRepositoryImpl,
    @JvmField val appPrefs: UserPreferences,
    val application: Application
) : ViewModel() {

    val userRepository: UserRepository = userRepository

    val requestChannel: MutableSharedFlow<Boolean> = e_2.b(0, 0, 7)

    val requestFlow: SharedFlow<Boolean> = requestChannel.asSharedFlow()

    // Keeps the last loaded rating for the screen's collector, which starts after the load is launched.
    val resultChannel: MutableSharedFlow<UserRating?> = e_2.b(1, 0, 6)

    val resultFlow: SharedFlow<UserRating?> = resultChannel.asSharedFlow()

    val userNickname: String? = appPrefs.getUserName()

    val profileImageCode: Int? = appPrefs.getProfileImage()

    var cachedUserName: String? = null

    @JvmField var cachedUserLevel: Int? = null

    val _requests = Channel<Any?>()

    val requests = _requests.receiveAsFlow()

    fun refreshUserData() {
        f_2.r(this).launch {
            requestChannel.emit(true)
        }
    }
}
