/*
 * Computes PendingChallengeCounter's count for the query on the IO dispatcher and stores it in the
 * view model state.
 */
package app.activities

import repository.ChallengeRepository
import repository.PendingChallengeCounter
import com.bellaren.matematika.ui.activities.MainViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun querySearchJob(viewModel: MainViewModel, query: String) {
    // The state is written after withContext returns, back in the caller's context.
    viewModel.state.value = withContext(
        Dispatchers.IO
    ) { PendingChallengeCounter(viewModel.challengeRepository as ChallengeRepository, query).count() }
}
