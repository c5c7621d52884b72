/*
 * Runs on the caller's coroutine, so whoever launches it, such as launchChallengeEventCollection
 * under repeatOnLifecycle, decides when collection stops.
 */
package challenge

import com.bellaren.matematika.network.model.NetworkResult
import com.bellaren.matematika.ui.fragments.games.challenge.challenges.ChallengesFragment

/**
 * Suspends the caller until the events flow completes or this coroutine is cancelled.
 */
suspend fun ChallengesFragment.collectChallengeEvents() {
    viewModel.challengeEventsFlow.collect { event ->
        when (event) {
            is NetworkResult.Error<*> -> {}
            is NetworkResult.Loading<*> -> {}
            is NetworkResult.Success<*> -> {}
        }
    }
}
