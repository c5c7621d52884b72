/*
 * Holds the profile screen's loading flag and loaded rating as shared flows. The screen emits into
 * requestChannel and resultChannel and collects the read-only requestFlow and resultFlow. The
 * nickname and image code are read from preferences once, when the view model is built.
 */
package com.bellaren.matematika.ui.fragments.profile

import android.app.Application

import androidx.lifecycle.ViewModel

import com.bellaren.matematika.models.UserRating
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

import app.preferences.UserPreferences
import app.user.coroutines.UserRepository
import app.user.coroutines.UserRepositoryImpl
import androidx.lifecycle.viewModelScope

class ProfileViewModel(
    userRepository: UserRepositoryImpl,
    @JvmField val appPrefs: UserPreferences,
    val application: Application
) : ViewModel() {

    val userRepository: UserRepository = userRepository

    /**
     * Has no replay and no buffer. A value emitted while nothing collects is dropped, and while
     * collectors exist, emit waits until each of them has taken the value.
     */
    val requestChannel: MutableSharedFlow<Boolean> = MutableSharedFlow()

    val requestFlow: SharedFlow<Boolean> = requestChannel.asSharedFlow()

    // Keeps the last loaded rating for the screen's collector, which starts after the load is launched.
    val resultChannel: MutableSharedFlow<UserRating?> = MutableSharedFlow(replay = 1)

    val resultFlow: SharedFlow<UserRating?> = resultChannel.asSharedFlow()

    /**
     * Read once at construction, so later preference changes are not reflected here.
     */
    val userNickname: String? = appPrefs.getUserName()

    val profileImageCode: Int? = appPrefs.getProfileImage()

    var cachedUserName: String? = null

    @JvmField var cachedImageCode: Int? = null

    val _requests = Channel<Any?>()

    val requests = _requests.receiveAsFlow()

    fun refreshUserData() {
        this.viewModelScope.launch {
            requestChannel.emit(true)
        }
    }
}
