/*
 * Holds the streams the main screen observes and launches the tasks that fill them. Every task
 * runs in viewModelScope, so all of them end when the view model is cleared. state holds a count,
 * challengeFlow hands each challenge sent on _challenge to a single collector, and userFlow
 * signals once start has handled the player's record. The stored key decides each branch: with no
 * key the player is treated as new, and with a key the record is synced and a challenge listener
 * starts.
 */
package com.bellaren.matematika.ui.activities

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.activities.FetchChallengeTask
import app.activities.LoadRatingTask
import app.activities.LoadUsersTask
import app.activities.SubmitRatingTask
import app.activities.modelRefreshJob
import repository.ChallengeRepository
import app.preferences.UserPreferences
import app.user.coroutines.UserRepositoryImpl
import app.user.coroutines.SyncPlayerRatingJob
import com.bellaren.matematika.models.Challenge
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * The main screen's state: challenges sent to the player, the count of those waiting, and the
 * player's record kept in the ratings.
 */
@HiltViewModel
class MainViewModel @Inject constructor(
    val challengeRepository: ChallengeRepository,
    val userRepository: UserRepositoryImpl,
    val appPrefs: UserPreferences,
) : ViewModel() {
    /** The number of challenges waiting for the player. */
    val state = MutableStateFlow(0)

    /**
     * The channel has no buffer, so each send suspends until a collector of challengeFlow receives
     * the value.
     */
    val _challenge = Channel<Challenge>()

    val challengeFlow = _challenge.receiveAsFlow()

    /** Emits each time the player's record has been pushed to the ratings. */
    val userFlow = MutableSharedFlow<Unit>()

    /** Where the waiting challenges are looked up: the signed-in player's key. */
    val queryStore = QueryStore()

    inner class QueryStore {
        // The getter reads appPrefs on every access, so query always reflects the current key, not
        // the one present at creation.
        val query: String? get() = appPrefs.firebaseUserKey
    }

    /**
     * Started once by MainActivity: the player's record (pushed for a new player, an old top-level
     * record moved under players/), then the live notice of new challenges for that key.
     */
    fun start() {
        viewModelScope.launch {
            // A player already in the ratings keeps their key; only a new one is pushed.
            if (appPrefs.firebaseUserKey == null) LoadRatingTask(this@MainViewModel)
            else launch { SyncPlayerRatingJob(userRepository)() }
            userFlow.emit(Unit)
            // The key is read again here rather than reused from the check above. With no key, no
            // challenge listener starts.
            appPrefs.firebaseUserKey?.let { key -> launch { FetchChallengeTask(this@MainViewModel, key) } }
        }
    }

    fun loadTopUsers(limit: Int, onResult: (List<Any?>) -> Unit) {
        viewModelScope.launch { LoadUsersTask(this@MainViewModel, limit, onResult) }
    }

    /** After a sign-in: the player's stored record comes back when it holds more points. */
    fun restoreUserRating() {
        appPrefs.firebaseUserKey?.let { key -> viewModelScope.launch { SubmitRatingTask(key, this@MainViewModel, false) } }
    }

    fun updateUserRating() {
        viewModelScope.launch { modelRefreshJob(this@MainViewModel) }
    }
}
