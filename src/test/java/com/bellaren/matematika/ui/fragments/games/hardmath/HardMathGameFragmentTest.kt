/*
 * Plays hard math from the seventh game types card through one full game: the energy spent on
 * entry, the timer, a paid continue, a right answer, the three-hint limit, a video continue, a
 * wrong answer, game over and play again. The choreographer is paused before the game opens, so
 * the timer's bar animation moves only as looper time does and the remaining time stays tied to
 * the idle calls. The button helper finds the right choice, or a wrong one, through the view
 * model's one-based correctIndex.
 */
package com.bellaren.matematika.ui.fragments.games.hardmath

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.dialogs.ContinueGameDialog
import com.bellaren.matematika.MainScreen
import com.bellaren.matematika.R
import com.bellaren.matematika.network
import com.bellaren.matematika.ui.fragments.games.GameOverFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowChoreographer

/** Hard math from the game types card: the timer, a paid and a video continue, a right answer, three hints, a wrong answer, game over, play again. */
@RunWith(RobolectricTestRunner::class)
class HardMathGameFragmentTest {
    private val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("my_prefs", Context.MODE_PRIVATE)

    @Test
    fun playsFromTheCardToGameOverAndStoresTheRecord() {
        // Ten coins pay the 5-coin continue and leave 5.
        prefs.edit().putInt("user_coins", 10).commit()
        network(online = true)
        val screen = MainScreen()
        screen.activity.findViewById<View>(R.id.play_btn).performClick()
        screen.idle()
        val cards = screen.activity.findViewById<RecyclerView>(R.id.rv_game_types)
        cards.scrollToPosition(6)
        screen.idle()
        // Energies are read before the tap so that entering the game can be checked as spending
        // exactly one.
        val energies = prefs.getInt("user_energies", 0)
        // The game's timer animates the bar on every tick; frames wait for the clock as on a device.
        ShadowChoreographer.setPaused(true)
        cards.findViewHolderForAdapterPosition(6)!!.itemView.performClick()
        screen.idle()
        assertEquals(R.id.hardMathGameFragment, screen.navController.currentDestination!!.id)
        val game = screen.fragment as HardMathGameFragment
        val b = game.binding
        assertEquals(energies - 1, prefs.getInt("user_energies", 0))
        val buttons = listOf(b.choice1Button, b.choice2Button, b.choice3Button, b.choice4Button)
        // correctIndex counts from 1, hence the -1; right = false returns the first button that
        // isn't the correct one.
        fun button(right: Boolean) = buttons.first { (it == buttons[game.viewModel.correctIndex - 1]) == right }

        assertTrue(b.questionText.text.contains("?"))
        assertEquals(game.viewModel.currentQuestion!!.answer.toString(), button(right = true).text.toString())
        assertEquals(100, b.progressBar.max)
        screen.idle(5000)
        // After 5 s of looper time the remaining time must lie near 5000 ms; the range allows for
        // tick timing.
        assertTrue(game.viewModel.remainingTime() in 4000..6000)
        fun dialog() = game.childFragmentManager.findFragmentByTag("continue_game_dialog") as ContinueGameDialog?
        fun press(id: Int) { dialog()!!.requireDialog().findViewById<View>(id).performClick(); screen.idle() }
        assertEquals(null, dialog())

        // Time runs out; 5 coins buy a new question with its full time.
        screen.idle(5100)
        press(R.id.use_coins_btn)
        assertEquals(5, prefs.getInt("user_coins", 0))
        assertEquals(null, dialog())
        assertTrue(game.viewModel.remainingTime() > 9000)

        button(right = true).performClick()
        screen.idle()
        assertEquals("1", b.scoreText.text.toString())
        // Three hints a game.
        b.hintLayout.hintButton.performClick()
        assertEquals("x2", b.hintLayout.hintCount.text.toString())
        // One hint leaves x2; three more presses stop at x0 instead of going below it.
        repeat(3) { b.hintLayout.hintButton.performClick() }
        assertEquals("x0", b.hintLayout.hintCount.text.toString())

        // A video continues the game: no offer stays pending.
        button(right = false).performClick()
        screen.idle()
        press(R.id.watch_video_btn)
        assertEquals(null, dialog())

        val wrong = button(right = false)
        wrong.performClick()
        screen.idle()
        assertTrue(dialog()!!.requireDialog().isShowing)
        press(R.id.finish_game_btn)
        // Game over comes after 1.6 s of looper time; the score of 1 becomes the stored hard math
        // record.
        screen.idle(1600)
        assertEquals(1L, prefs.getLong("hard_math_record", 0))
        assertEquals(R.id.gameOverActivity, screen.navController.currentDestination!!.id)
        val args = screen.navController.currentBackStackEntry!!.arguments!!
        assertEquals("1", args.getString("user_score"))
        assertEquals(wrong.text.toString(), args.getString("user_answer"))

        // Play again starts a fresh game, not the old continue offer.
        (screen.fragment as GameOverFragment).requireView().findViewById<View>(R.id.play_again_btn).performClick()
        screen.idle()
        assertEquals(R.id.hardMathGameFragment, screen.navController.currentDestination!!.id)
        assertEquals(null, dialog())
        // After play again, the score and hint count read through game show their starting values.
        assertEquals("0", game.binding.scoreText.text.toString())
        assertEquals("x3", game.binding.hintLayout.hintCount.text.toString())
    }
}
