/*
 * Holds the challenge list as a StateFlow that starts empty and a SharedFlow of error messages for
 * one-off display. Loading happens once on creation and again whenever loadChallenges is called.
 * Each result from the repository either replaces the whole list or emits the failure's message.
 */
package com.bellaren.matematika.ui.fragments.games.challenge.challenges

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import timber.log.Timber
import com.bellaren.matematika.models.Challenge
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.preferences.UserPreferences
import repository.ChallengeRepository

@HiltViewModel
class ChallengesViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    repository: ChallengeRepository,
    val appPrefs: UserPreferences
) : ViewModel() {

    val repository: ChallengeRepository = repository
    /**
     * With no replay, a message emitted while no one is collecting is dropped, so errors raised
     * while the fragment is stopped are not shown later.
     */
    val challengeEvents = MutableSharedFlow<Any>()
    val challengeEventsFlow: SharedFlow<Any> = challengeEvents.asSharedFlow()
    /**
     * Starts as an empty list, so observers see an empty screen until the first successful result.
     */
    val challengesState = MutableStateFlow<List<Challenge>>(emptyList())
    val challengesStateFlow: StateFlow<List<Challenge>> = challengesState

    init {
        Timber.tag("CHALLENGE_DEBUG")
        Timber.d("")
        val argOpponentId: String? =
            savedStateHandle.get<String>("opponent_id")
        loadChallenges()
    }

    fun loadChallenges() {
        // Without a Firebase user key, nothing is loaded, no error is emitted, and the current
        // list is left unchanged.
        if (null != appPrefs.firebaseUserKey)
            viewModelScope.launch {
                // collectLatest cancels handling of an older result when a newer one arrives. A
                // failure emits its message, or an empty string when the message is null.
                repository.getChallenges().collectLatest { result ->
                    result.onSuccess {
                        challengesState.value = it
                    }.onFailure { exception ->
                        challengeEvents.emit(exception.message.orEmpty())
                    }
                }
            }
    }
}
