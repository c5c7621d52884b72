package com.bellaren.matematika.ui.fragments.games.challenge.battle

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bellaren.matematika.models.ChallengeBattleState
import com.bellaren.matematika.models.MathQuestion
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import app.preferences.UserPreferences
import app.timers.loadChallengeState
import repository.ChallengeRepository
import timber.log.Timber

/**
 * Holds the battle progress; the screen reads and writes these fields directly.
 */
@HiltViewModel
class ChallengeBattleViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    challengeRepository: ChallengeRepository,
    val appPrefs: UserPreferences
) : ViewModel() {

    val repository: ChallengeRepository = challengeRepository

    val mutableState = MutableStateFlow(ChallengeBattleState())
    val state: StateFlow<ChallengeBattleState> = mutableState

    val mutableEvents = Channel<Any>()
    val events= mutableEvents.receiveAsFlow()

    val _effect = Channel<Any>()
    val effects= _effect.receiveAsFlow()

    /**
     * Read from the "challenge_id" argument. When it is null, no questions are loaded.
     */
    val challengeId: String? = savedStateHandle["challenge_id"]

    // To track the current question and answer result.
    var currentIndex: Int = 0
    /**
     * This is the count submitted when the battle ends.
     */
    var correctAnswers: Int = 0
    var wrongAnswers: Int = 0
    var lastAnswerResult: Boolean? = null
    var currentQuestion: MathQuestion? = null
    var questions: List<MathQuestion> = emptyList()
    // Button (1-4) that shows the correct answer, -1 before the first question
    var correctChoice: Int = -1
    /**
     * The screen derives the timer bar's max from this (divided by 100).
     */
    var timeLimitMillis: Long = 10_000 // Default to 10 seconds

    init {
        Timber.tag("CHALLENGE_DEBUG").d("ViewModel init. challengeId=$challengeId")
        Timber.tag("CHALLENGE_DEBUG").d("ViewModel init, loading challenge")
        if (challengeId != null) {
            // Loads asynchronously, so questions stays empty until the repository returns; then the
            // loaded state is set and the start event sent.
            viewModelScope.launch {
                loadChallengeState()
            }
        }
    }

}
