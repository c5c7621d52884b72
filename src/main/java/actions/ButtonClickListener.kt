/*
 * One click-listener class serves six buttons. The kind fixed at construction chooses the action.
 * The presenter is read from the fragment at click time, not at construction, so each click uses
 * whatever presenter the fragment holds at that moment.
 */
package actions

import android.view.View
import androidx.navigation.fragment.findNavController
import com.bellaren.matematika.ui.fragments.games.game_2048.ui.view.Game2048FragmentScreen

/**
 * Buttons of the 2048 screen: 0 restart (asks first), 1 undo, 2 keep playing, 3 confirm restart
 * (after an interstitial when one is loaded), 4 new game after a win, 5 leave after a win.
 */
class ButtonClickListener(
    private val fragment: Game2048FragmentScreen,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        val presenter = fragment.presenter
        // Any kind above 4, not only 5, reaches the last arm and pops the back stack.
        when (kind) {
            0 -> fragment.setRestartDialogVisible(true)
            1 -> presenter.undo()
            2 -> fragment.setRestartDialogVisible(false)
            3 -> {
                fragment.setRestartDialogVisible(false)
                // The dialog is hidden before restart is handed to showInterstitialThen, so it is
                // already closed whatever that call does first.
                fragment.showInterstitialThen { presenter.restart() }
            }
            // Unlike kind 3, no dialog is closed first. The restart runs inside the block handed
            // to showInterstitialThen.
            4 -> fragment.showInterstitialThen { presenter.restart() }
            else -> fragment.findNavController().popBackStack()
        }
    }
}
