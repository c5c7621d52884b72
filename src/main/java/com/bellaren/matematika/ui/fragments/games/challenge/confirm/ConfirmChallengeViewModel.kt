/*
 * Holds the confirmation screen's state: the chosen difficulty, the opponent id from saved state
 * and a channel of one-off events. It starts the challenge in a coroutine that ends when the
 * ViewModel is cleared.
 */
package com.bellaren.matematika.ui.fragments.games.challenge.confirm

import androidx.lifecycle.SavedStateHandle
import app.challenge.confirm.ConfirmChallengeSubmitter
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bellaren.matematika.data.QuestionLevel
import dagger.hilt.android.lifecycle.HiltViewModel
import timber.log.Timber
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import app.preferences.UserPreferences
import repository.ChallengeRepository

@HiltViewModel
class ConfirmChallengeViewModel @Inject constructor(
    val savedStateHandle: SavedStateHandle,
    repository: ChallengeRepository,
    val appPrefs: UserPreferences
) : ViewModel() {

    val repository: ChallengeRepository = repository
    /**
     * Starts at EASY; only setLevel changes it.
     */
    var level = QuestionLevel.EASY
        private set
    /**
     * A rendezvous Channel: each send suspends until a collector takes the event, and
     * receiveAsFlow hands each event to one collector only.
     */
    val _events = Channel<Any>()
    /**
     * Read once at construction; null when no opponent_id was saved.
     */
    val opponentId = savedStateHandle.get<String>("opponent_id")

    val eventsFlow = _events.receiveAsFlow()

    /**
     * Starts the match against the opponent.
     */
    fun startChallenge(opponentName: String?, opponentImageCode: Int?) {
        // Timber.tag applies only to the next log call on this thread, so it sits right before d.
        Timber.tag("CHALLENGE_DEBUG")
        Timber.d("")
        viewModelScope.launch {
            ConfirmChallengeSubmitter(this@ConfirmChallengeViewModel, opponentName, opponentImageCode).submit()
        }
    }

    fun confirmChallenge(opponentName: String?, opponentImageCode: Int?) = startChallenge(opponentName, opponentImageCode)

    fun setLevel(level: QuestionLevel) {
        Timber.tag("CHALLENGE_DEBUG")
        level.toString()
        Timber.d("")
        this.level = level
    }
}
