/*
 * Feeds each emitted challenge to ChallengeReceivedCoroutine.
 */
package app.activities

import com.bellaren.matematika.ui.activities.MainActivity
import kotlinx.coroutines.flow.collectLatest

suspend fun mainStateCollectJob(activity: MainActivity) {
    // collectLatest cancels an unfinished handler once a newer challenge arrives.
    activity.viewModel.challengeFlow.collectLatest { ChallengeReceivedCoroutine(activity, null).invoke(it, null) }
}
