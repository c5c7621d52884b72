/*
 * Plays the true/false game opened from the second game types card. open spends one energy and
 * returns the fragment once its first question is up; tap reads the current question and presses
 * True or False so the answer is right or wrong as asked. One test buys hints with coins and ends
 * the round through the continue dialog, then checks the stored record and the game over
 * arguments. The other rotates the screen mid-round and checks that the score survives and no
 * energy is spent.
 */
package com.bellaren.matematika.ui.fragments.games.truefalse

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.dialogs.ContinueGameDialog
import com.bellaren.matematika.MainScreen
import com.bellaren.matematika.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

/** True/false from the game types card: a right answer, a hint, a wrong answer, then game over; a rotation keeps the round. */
@RunWith(RobolectricTestRunner::class)
class TrueFalseGameFragmentTest {
    private val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("my_prefs", Context.MODE_PRIVATE)

    /**
     * Lazy, so the activity starts only when a test first touches it, after any preferences the
     * test writes before calling open.
     */
    private val screen by lazy { MainScreen() }

    /** Opens the game from its card and waits for the first question; one energy is spent. */
    private fun open(): TrueFalseGameFragment {
        screen.activity.findViewById<View>(R.id.play_btn).performClick()
        screen.idle()
        val cards = screen.activity.findViewById<RecyclerView>(R.id.rv_game_types)
        // Energy is read just before the card click, so the check below sees the cost of this one
        // start only.
        val energies = prefs.getInt("user_energies", 0)
        cards.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        screen.idle()
        assertEquals(R.id.trueFalseGameFragment, screen.navController.currentDestination!!.id)
        assertEquals(energies - 1, prefs.getInt("user_energies", 0))
        // The first question comes after a 1000 ms delay that runs on the coroutines' own clock.
        Thread.sleep(1500)
        screen.idle()
        return screen.fragment as TrueFalseGameFragment
    }

    private fun tap(game: TrueFalseGameFragment, right: Boolean) {
        val q = game.viewModel.currentQuestion!!
        // The statement is true when the shown answer equals the real one; pressing True for a
        // true statement, or False for a false one, is a right answer.
        val statementTrue = q.answer == q.trueFalseRealAnswer
        (if (statementTrue == right) game.binding.trueBtn else game.binding.falseBtn).performClick()
        screen.idle()
    }

    @Test
    fun playsFromTheCardToGameOverAndStoresTheRecord() {
        // Written before open starts the activity. Three coins pay for one hint only: the first
        // hint leaves 1 coin, so the second is refused.
        prefs.edit().putInt("user_coins", 3).commit()
        val game = open()
        assertEquals(View.VISIBLE, game.binding.hintLayout.root.visibility)
        fun tap(right: Boolean) = tap(game, right)
        tap(right = true)
        assertEquals("1", game.binding.scoreTxt.text.toString())
        game.binding.hintLayout.hintIcon.performClick()
        // The hint counts as a right answer and raises the score from 1 to 2; it costs 2 coins, as
        // the next line shows.
        assertEquals("2", game.binding.scoreTxt.text.toString())
        assertEquals(1, prefs.getInt("user_coins", 0))
        game.binding.hintLayout.hintIcon.performClick()
        assertEquals("2", game.binding.scoreTxt.text.toString())
        assertEquals(game.getString(R.string.not_enough_coins), ShadowToast.getTextOfLatestToast())

        tap(right = false)
        val dialog = game.childFragmentManager.findFragmentByTag("continue_game_dialog") as ContinueGameDialog
        assertTrue(dialog.requireDialog().isShowing)
        dialog.requireDialog().findViewById<View>(R.id.finish_game_btn).performClick()
        screen.idle(1600)
        // A score of 2 with no earlier record is saved as the record, and the game over screen is
        // told it is a new one.
        assertEquals(2L, prefs.getLong("true_false_record", 0))
        assertEquals(R.id.gameOverActivity, screen.navController.currentDestination!!.id)
        val args = screen.navController.currentBackStackEntry!!.arguments!!
        assertEquals("2", args.getString("user_score"))
        assertTrue(args.getBoolean("is_new_record"))
    }

    @Test
    fun aRotationMidRoundKeepsTheScoreAndSpendsNoEnergy() {
        tap(open(), right = true)
        // Read after the first answer, so only the rotation could change it.
        val energies = prefs.getInt("user_energies", 0)
        val game = screen.rotate() as TrueFalseGameFragment
        assertEquals(energies, prefs.getInt("user_energies", 0))
        assertEquals("1", game.binding.scoreTxt.text.toString())
    }
}
