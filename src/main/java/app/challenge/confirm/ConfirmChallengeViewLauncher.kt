package app.challenge.confirm

import com.bellaren.matematika.ui.fragments.games.challenge.confirm.ConfirmChallengeScreen
import com.bumptech.glide.W

internal class ConfirmChallengeViewLauncher(
    private val screen: ConfirmChallengeScreen,
) {
    suspend fun launch() {
        screen.viewLifecycleOwner.W {
            // Every event the view model emits goes to a result observer bound to this screen.
            screen.viewModel.eventsFlow.collect(ConfirmChallengeResultObserver(screen))
        }
    }
}
