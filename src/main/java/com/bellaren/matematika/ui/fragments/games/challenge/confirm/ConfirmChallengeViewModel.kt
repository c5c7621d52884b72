package com.bellaren.matematika.ui.fragments.games.challenge.confirm

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bellaren.matematika.data.QuestionLevel
import dagger.hilt.android.lifecycle.HiltViewModel
import dh.a_2
import dh.b_2
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import app.preferences.UserPreferences
import repository.ChallengeRepository
import repository.ChallengeRepositoryImpl

/**
 * The difficulty stays EASY until setLevel is called.
 */
@HiltViewModel
class ConfirmChallengeViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    repository: ChallengeRepositoryImpl,
    private val appPrefs: UserPreferences
) : ViewModel() {

    private val repository: ChallengeRepository = repository
    private var level = QuestionLevel.EASY;
    /**
     * A default Channel is rendezvous, so send suspends until the screen receives. With
     * receiveAsFlow, each event reaches exactly one collector and is never replayed.
     */
    private val challengeChannel = Channel<Any>()
    /**
     * Read once at construction. It is null when the saved state has no "opponent_id".
     */
    private val opponentId = savedStateHandle.get<String>("opponent_id")

    val channelFlow = challengeChannel.receiveAsFlow()

    /**
     * Starts the match against the opponent.
     */
    fun startChallenge(challenger: String?, opponent: Int?) {
        b_2.a.d("CHALLENGE_DEBUG")
        a_2.a()
        viewModelScope.launch {
            ConfirmChallengeSubmitter(challenger, opponent)
        }
    }

    fun setLevel(level: QuestionLevel) {
        b_2.a.d("CHALLENGE_DEBUG")
        level.toString()
        a_2.a()
        this.level = level
    }
}
