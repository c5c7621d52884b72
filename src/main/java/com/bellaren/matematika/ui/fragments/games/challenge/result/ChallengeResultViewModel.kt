/*
 * Loads the challenge named by the saved challenge_id into a state flow as soon as the ViewModel
 * is created, and skips loading when no id was saved.
 */
package com.bellaren.matematika.ui.fragments.games.challenge.result

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import challengeresult.loadChallenge
import com.bellaren.matematika.models.Challenge
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import repository.ChallengeRepository
import timber.log.Timber

@HiltViewModel
class ChallengeResultViewModel @Inject constructor(
    repository: ChallengeRepository,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    val challengeRepository: ChallengeRepository = repository
    /**
     * Starts with an empty Challenge(), which collectors see until a load replaces it; challenge
     * is the same flow object.
     */
    val _challenge = MutableStateFlow(Challenge())
    val challenge = _challenge
    val challengeId = savedStateHandle.get<String>("challenge_id")

    init {
        Timber.tag("CHALLENGE_DEBUG")
        Timber.d("")
        Timber.tag("CHALLENGE_DEBUG")
        Timber.d("")

        // Without a challenge_id, the flow keeps its initial Challenge().
        if (challengeId != null) {
            viewModelScope.launch {
                loadChallenge()
            }
        }
    }
}
