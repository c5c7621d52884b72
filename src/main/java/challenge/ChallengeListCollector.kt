/*
 * Collects on the caller's coroutine. launchChallengeListCollection runs it under
 * repeatOnLifecycle, which cancels it whenever the view drops below STARTED.
 */
package challenge

import com.bellaren.matematika.network.model.NetworkResult
import com.bellaren.matematika.ui.fragments.games.challenge.challenges.ChallengesFragment

suspend fun ChallengesFragment.collectChallengeList() {

    // A state flow never completes, so this collection only ends by cancellation
    viewModel.challengesStateFlow.collect {

        // A state flow delivers its current value first, so the latest state is matched
        // immediately.
        when (it) {
            is NetworkResult.Error<*> -> {}
            is NetworkResult.Loading<*> -> {}
            is NetworkResult.Success<*> -> {}
        }

    }

}
