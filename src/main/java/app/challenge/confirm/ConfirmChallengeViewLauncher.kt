/*
 * Collects the view model's events into a ConfirmChallengeResultObserver only while the screen's
 * view is started, restarting collection on each start; launch suspends until the view is
 * destroyed.
 */
package app.challenge.confirm

import com.bellaren.matematika.ui.fragments.games.challenge.confirm.ConfirmChallengeScreen
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal class ConfirmChallengeViewLauncher(
    private val screen: ConfirmChallengeScreen,
) {
    suspend fun launch() {
        screen.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            screen.viewModel.eventsFlow.collect(ConfirmChallengeResultObserver(screen))
        }
    }
}
