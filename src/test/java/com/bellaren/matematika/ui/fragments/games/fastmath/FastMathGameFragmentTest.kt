/*
 * Plays the fast math game through the UI in three scenarios: a scored round ending in game over,
 * timeouts settled with coins or a video, and an activity recreation. Each test sets coins in
 * shared preferences, opens the game types list from the play button and taps the first card. The
 * firstQuestion helper then waits up to ten seconds of real time for the view model's first
 * question. Answers are chosen by comparing button text with the current question's answer, so the
 * tests never depend on which slot holds it.
 */
package com.bellaren.matematika.ui.fragments.games.fastmath

import android.content.Context
import android.view.View
import android.widget.TextView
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

/** Fast math from its game-types card: a right answer, a paid skip, a wrong answer on game over, the record on the card; a rotation spends no energy. */
@RunWith(RobolectricTestRunner::class)
class FastMathGameFragmentTest {
    /**
     * The fast math card is item 0 of the game types list; it is looked up again after going back,
     * so the rebound card's record text is read.
     */
    private fun MainScreen.card(): View = fragment.requireView().findViewById<RecyclerView>(R.id.rv_game_types)
        .findViewHolderForAdapterPosition(0)!!.itemView

    /** The first question comes after launchWhenStarted's delay(1000), which waits in real time off the looper. */
    private fun MainScreen.firstQuestion(): FastMathGameFragment {
        idle()
        val game = fragment as FastMathGameFragment
        val end = System.currentTimeMillis() + 10_000
        // The loop ends on the first question or after 10 s; idle(10) in each round runs the work
        // posted once the delay has passed.
        while (game.viewModel.currentQuestion == null && System.currentTimeMillis() < end) { Thread.sleep(20); idle(10) }
        return game
    }

    @Test
    fun rightAnswerScoresSkipCostsTwoCoinsWrongAnswerEndsWithANewRecord() {
        val app = RuntimeEnvironment.getApplication()
        val prefs = app.getSharedPreferences("my_prefs", Context.MODE_PRIVATE)
        // Ten coins cover one 2-coin skip, leaving 8.
        prefs.edit().putInt("user_coins", 10).commit()
        val screen = MainScreen()
        screen.activity.findViewById<View>(R.id.play_btn).performClick()
        screen.idle()
        screen.card().performClick()
        val game = screen.firstQuestion()
        val b = game.binding
        val buttons = listOf(b.choice1Button, b.choice2Button, b.choice3Button, b.choice4Button)
        val score = b.scoreText

        buttons.first { it.text.toString() == game.viewModel.currentQuestion!!.answer.toString() }.performClick()
        screen.idle()
        assertEquals("1", score.text.toString())

        // The hint icon skips the question for 2 coins and still counts it, raising the score from
        // 1 to 2.
        game.binding.hintLayout.hintIcon.performClick()
        screen.idle()
        assertEquals(8, prefs.getInt("user_coins", 0))
        assertEquals("2", score.text.toString())

        // The first button whose text differs from the answer is wrong; its text is kept to
        // compare with the answer passed to game over.
        val wrong = buttons.first { it.text.toString() != game.viewModel.currentQuestion!!.answer.toString() }
        wrong.performClick()
        screen.idle()
        val dialog = game.childFragmentManager.findFragmentByTag("continue_game_dialog") as ContinueGameDialog
        dialog.requireDialog().findViewById<View>(R.id.finish_game_btn).performClick()
        // The move to game over is awaited with 1.6 s of looper time; the final score of 2 is then
        // the stored record.
        screen.idle(1600)
        assertEquals(R.id.gameOverActivity, screen.navController.currentDestination!!.id)
        assertEquals("2", screen.navController.currentBackStackEntry!!.arguments!!.getString("user_score"))
        assertEquals(wrong.text.toString(), screen.navController.currentBackStackEntry!!.arguments!!.getString("user_answer"))
        assertEquals(2L, prefs.getLong("fast_math_record", 0))
        assertEquals(49, prefs.getInt("user_energies", 0))

        screen.activity.onBackPressedDispatcher.onBackPressed()
        screen.idle()
        assertEquals(R.id.gameTypesFragment, screen.navController.currentDestination!!.id)
        // The card shows the record through the record_num format string, so the expected text is
        // built from the same resource.
        assertEquals(app.getString(R.string.record_num, "2"), screen.card().findViewById<TextView>(R.id.user_record_txt).text.toString())
    }

    @Test
    fun timeoutOpensContinueAndItsButtonsAndTheSkipFollowTheCoins() {
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("my_prefs", Context.MODE_PRIVATE)
        // Six coins pay one 5-coin continue and leave 1, too few for a second continue or a 2-coin
        // skip.
        prefs.edit().putInt("user_coins", 6).commit()
        val screen = MainScreen()
        screen.activity.findViewById<View>(R.id.play_btn).performClick()
        screen.idle()
        screen.card().performClick()
        val game = screen.firstQuestion()
        fun continueDialog() = game.childFragmentManager.findFragmentByTag("continue_game_dialog") as ContinueGameDialog?
        fun press(id: Int) { continueDialog()!!.requireDialog().findViewById<View>(id).performClick(); screen.idle() }

        // Just over ten seconds of looper time runs the question timer out, showing the time-up
        // text and the continue dialog.
        screen.idle(10_100)
        assertEquals(View.VISIBLE, game.binding.timeIsUpText.visibility)
        // Watching a video keeps the game on its screen and costs no coins.
        press(R.id.watch_video_btn)
        assertEquals(R.id.fastMathGameFragment, screen.navController.currentDestination!!.id)
        assertEquals(6, prefs.getInt("user_coins", 0))

        // Kept to check by identity that the paid continue brings a new question.
        val question = game.viewModel.currentQuestion
        // The coin continue costs 5, from 6 down to 1, and dismisses the dialog.
        press(R.id.use_coins_btn)
        assertEquals(1, prefs.getInt("user_coins", 0))
        assertEquals(null, continueDialog())
        assertTrue(question !== game.viewModel.currentQuestion)

        // With 1 coin the 2-coin skip is refused with a toast and the score stays 0.
        game.binding.hintLayout.hintIcon.performClick()
        screen.idle()
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.not_enough_coins), ShadowToast.getTextOfLatestToast())
        assertEquals("0", game.binding.scoreText.text.toString())

        screen.idle(10_100)
        // With too few coins the same button opens the coin shop instead and charges nothing.
        press(R.id.use_coins_btn)
        assertEquals(R.id.buyCoinsScreen, screen.navController.currentDestination!!.id)
        assertEquals(1, prefs.getInt("user_coins", 0))
    }

    @Test
    fun aRotationMidRoundSpendsNoEnergy() {
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("my_prefs", Context.MODE_PRIVATE)
        val screen = MainScreen()
        screen.activity.findViewById<View>(R.id.play_btn).performClick()
        screen.idle()
        screen.card().performClick()
        screen.firstQuestion()
        val energies = prefs.getInt("user_energies", 0)
        // The energy count taken after the game started must survive the activity's recreation
        // unchanged, so rebuilding the fragment is not counted as a new game.
        screen.rotate()
        assertEquals(energies, prefs.getInt("user_energies", 0))
    }
}
