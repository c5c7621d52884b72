/*
 * Drives the continue dialog of the true/false game through all four of its buttons in one run,
 * reopening it each time with a wrong answer. Coins are seeded at 7 and the network is reported
 * online before the screen is built. The steps build on each other: spending coins leaves 2, and
 * the video keeps both that balance and the game. Adding coins opens the shop, which is then
 * popped. Finishing must end on the game-over destination.
 */
package app.ui.dialogs

import android.app.Dialog
import android.content.Context
import android.view.View
import android.widget.TextView
import com.bellaren.matematika.MainScreen
import com.bellaren.matematika.network
import com.bellaren.matematika.R
import com.bellaren.matematika.ui.fragments.games.truefalse.TrueFalseGameFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** The continue offer after a wrong true/false answer: each button does what its label says. */
@RunWith(RobolectricTestRunner::class)
class ContinueGameDialogTest {

    @Test
    fun useCoinsSpendsWatchVideoContinuesAddCoinsOpensShopFinishEnds() {
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("my_prefs", Context.MODE_PRIVATE)
        // commit writes synchronously, so the game already sees 7 coins when it starts.
        prefs.edit().putInt("user_coins", 7).commit()
        network(online = true)
        val screen = MainScreen()
        val nav = screen.navController
        nav.navigate(R.id.action_homeFragment_to_gameTypesFragment)
        nav.navigate(R.id.action_gameTypesFragment_to_trueFalseGameFragment)
        screen.idle()
        // The first question comes after a one-second delay that runs in real time.
        Thread.sleep(1500)
        // After the real-time wait, this idle runs whatever that delay posted back to the main
        // looper, so a current question exists.
        screen.idle(2000)

        // The fragment is looked up on each call rather than held, so it always reflects the
        // fragment now on screen.
        fun game() = screen.fragment as TrueFalseGameFragment
        fun answerWrong(): Dialog {
            val q = game().viewModel.currentQuestion!!
            // Presses the button that disagrees with the question. If the shown answer differs
            // from the real one, "true" is wrong; otherwise "false" is.
            game().binding.run { if (q.answer != q.trueFalseRealAnswer) trueBtn else falseBtn }.performClick()
            screen.idle()
            // The dialog opened by the wrong answer is the latest one recorded by Robolectric.
            return ShadowDialog.getLatestDialog()
        }
        fun Dialog.click(id: Int) { findViewById<View>(id).performClick(); screen.idle() }

        var dialog = answerWrong()
        assertEquals("7", dialog.findViewById<TextView>(R.id.user_coins_txt).text.toString())
        dialog.click(R.id.use_coins_btn)
        // 7 coins minus the 5 spent to continue leaves 2.
        assertEquals(2, prefs.getInt("user_coins", 0))
        assertFalse(dialog.isShowing)

        dialog = answerWrong()
        dialog.click(R.id.watch_video_btn)
        assertFalse(dialog.isShowing)
        // The video continues the game without touching the 2 coins.
        assertEquals(2, prefs.getInt("user_coins", 0))
        assertEquals(R.id.trueFalseGameFragment, nav.currentDestination!!.id)

        answerWrong().click(R.id.add_coins_btn)
        assertEquals(R.id.buyCoinsScreen, nav.currentDestination!!.id)
        // Returns to the game so the next wrong answer can open the dialog again.
        nav.popBackStack(); screen.idle()

        answerWrong().click(R.id.finish_game_btn)
        // The extra 1600 ms of looper time lets any posted navigation run before the destination
        // is checked.
        screen.idle(1600)
        assertEquals(R.id.gameOverActivity, nav.currentDestination!!.id)
    }
}
