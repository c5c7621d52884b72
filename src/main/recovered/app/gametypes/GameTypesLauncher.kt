/*
 * While the fragment is STARTED, this reacts to each gameTypeNumberButtonChosen value from the
 * main view model. It turns confetti on or off and records the choice. It then resets game-type
 * state on the fragment's view model and navigates home.
 */
package app.gametypes

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.bellaren.matematika.ui.fragments.gametypes.GameTypesFragment
import kotlinx.coroutines.flow.collectLatest

suspend fun GameTypesFragment.launchGameTypes() {
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        // collectLatest cancels a handler that is still running when a newer value arrives.
        mainViewModel.value.gameTypeNumberButtonChosen.collectLatest {
            if (it) launchConfetti()

            if (it && mainViewModel.value.currentHighestGamePlayed == DEFAULT_VALUE) {
                mainViewModel.value.done = true
            }

            if (it.not()) {
                launchConfetti(false)
            }

            mainViewModel.value.isGeometryCalculatedChosen = it
            viewModel.value.gameTypeIntegerButtonChosen.value = false
            viewModel.value.previousGameTypeNumber = 9

            (viewModel.value.nav as IHomeNav).home()
        }
    }
}
