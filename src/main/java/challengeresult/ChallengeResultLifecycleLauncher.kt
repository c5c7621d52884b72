/*
 * Feeds the view model's challenge flow into a BattleStateCollector while the screen's view is
 * started.
 */
package challengeresult

import app.challenge.BattleStateCollector
import com.bellaren.matematika.ui.fragments.games.challenge.result.ChallengeResultScreen
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

/**
 * Suspends until the view lifecycle is destroyed.
 */
suspend fun ChallengeResultScreen.launchChallengeResult() {
    // Collects the challenge state within the view's lifecycle owner
    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        // Collection is cancelled below STARTED and begins anew on each restart.
        viewModel.challenge.collect(
            BattleStateCollector(this@launchChallengeResult, 5)
        )
    }
}
