/*
 * Sorts each result from a challenge flow: a success's list replaces the view model's challenge
 * state, an error goes out as an event, and loading changes nothing.
 */
package challenge

import com.bellaren.matematika.models.Challenge
import com.bellaren.matematika.network.model.NetworkResult
import com.bellaren.matematika.ui.fragments.games.challenge.challenges.ChallengesViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Puts a loaded challenge list into the view model's state and passes an error's message on as
 * an event.
 */
class ChallengeResultCollector(private val viewModel: ChallengesViewModel) : FlowCollector<NetworkResult<List<Challenge>>> {
    override suspend fun emit(value: NetworkResult<List<Challenge>>) {
        // An error with no message still emits an event, carrying an empty string.
        when (value) {
            is NetworkResult.Success -> viewModel.challengesState.value = value.data
            is NetworkResult.Error -> viewModel.challengeEvents.emit(value.message.orEmpty())
            is NetworkResult.Loading -> {}
        }
    }
}
