/*
 * Drives the multiplication table game through the real main activity. The path runs from Home to
 * the game types cards, then into the table screen, where level 1 is chosen and started, and
 * rounds are played by reading the current question's answer off the fragment and tapping matching
 * or non-matching buttons. The local helpers share one game fragment and one screen: awaitQuestion
 * must run before the first answer of each round, answer and press idle the main thread after each
 * click, and playAgain expects the game over screen to be current. Rounds follow in order: a
 * passed level, an early answer after Play again, a round saved by a video and a round ended with
 * Finish.
 */
package com.bellaren.matematika.ui.fragments.games.multtable

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.dialogs.ContinueGameDialog
import com.bellaren.matematika.MainScreen
import com.bellaren.matematika.R
import com.bellaren.matematika.network
import com.bellaren.matematika.ui.fragments.games.GameOverFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Multiplication table from its card: pick level 1, start, ten right answers mark the level done; Play again after it, after a round continued with a video and after Finish. */
@RunWith(RobolectricTestRunner::class)
class MultiplicationGameFragmentTest {
    @Test
    fun tenRightAnswersPassTheLevel() {
        val app = RuntimeEnvironment.getApplication()
        val screen = MainScreen()
        screen.activity.findViewById<View>(R.id.play_btn).performClick()
        screen.idle()
        val cards = screen.activity.findViewById<RecyclerView>(R.id.rv_game_types)
        // Position 2 of the game types list is the multiplication table card.
        cards.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        screen.idle()
        assertEquals(R.id.multiplicationTableGameFragment, screen.navController.currentDestination!!.id)
        val table = screen.fragment.requireView()
        val start = table.findViewById<View>(R.id.start_btn)
        // Start is pressed before any level is chosen, so the screen stays on the table, as the
        // next assertion checks.
        start.performClick()
        screen.idle()
        assertEquals(R.id.multiplicationTableGameFragment, screen.navController.currentDestination!!.id)
        // Tapping the training button in row 0 picks level 1, and that is what enables Start.
        table.findViewById<RecyclerView>(R.id.rv_table).findViewHolderForAdapterPosition(0)!!
            .itemView.findViewById<View>(R.id.traing_btn).performClick()
        assertTrue(start.isEnabled)
        start.performClick()
        screen.idle()
        val game = screen.fragment as MultiplicationGameFragment
        // The start delay waits inside launchWhenStarted, whose delay runs on real time.
        fun awaitQuestion() { Thread.sleep(1300); screen.idle(1100) }
        fun answer(right: Boolean) {
            val b = game.binding!!
            listOf(b.choice1Button, b.choice2Button, b.choice3Button, b.choice4Button)
                .first { (it.text.toString() == game.currentQuestion!!.answer.toString()) == right }.performClick()
            screen.idle()
        }
        // A missing fragment casts to null, so callers can assert that no dialog is open.
        fun dialog() = game.childFragmentManager.findFragmentByTag("continue_game_dialog") as ContinueGameDialog?
        fun press(id: Int) { dialog()!!.requireDialog().findViewById<View>(id).performClick(); screen.idle() }
        fun playAgain() {
            (screen.fragment as GameOverFragment).requireView().findViewById<View>(R.id.play_again_btn).performClick()
            screen.idle()
            // Play again must land back on the game, and no continue dialog may be left over from
            // the round before.
            assertEquals(R.id.multiplicationGameFragment, screen.navController.currentDestination!!.id)
            awaitQuestion()
            assertEquals(null, dialog())
        }
        fun tenRightAnswersPass() {
            // The set reaches ten only if no question repeats within the round.
            val factors = HashSet<String>()
            repeat(10) {
                val question = game.binding!!.questionText.text.toString()
                assertTrue(question, question.startsWith("1 x "))
                factors.add(question)
                answer(right = true)
            }
            assertEquals(10, factors.size)
            assertEquals("10", game.binding!!.scoreText.text.toString())
            // The wait gives the game time to move to the game over screen after the last answer;
            // that entry's arguments then carry the passed flag.
            screen.idle(1600)
            assertEquals(R.id.gameOverActivity, screen.navController.currentDestination!!.id)
            assertTrue(screen.navController.currentBackStackEntry!!.arguments!!.getBoolean("is_multiplication_passed"))
        }

        awaitQuestion()
        tenRightAnswersPass()
        assertTrue(app.getSharedPreferences("game_prefs", Context.MODE_PRIVATE).getBoolean("MULTIPLICATION_1", false))
        // Passing level 1 marks only that level in game_prefs, and level 2 stays unmarked.
        assertFalse(app.getSharedPreferences("game_prefs", Context.MODE_PRIVATE).getBoolean("MULTIPLICATION_2", false))

        // Play again after a passed round: a new round of ten, not over after one answer.
        playAgain()
        answer(right = true)
        screen.idle(1600)
        assertEquals(R.id.multiplicationGameFragment, screen.navController.currentDestination!!.id)
        // A video continues the round to its end (ten asked); Play again then has no offer pending.
        network(online = true)
        answer(right = false)
        press(R.id.watch_video_btn)
        assertEquals(null, dialog())
        // Worked count: one right answer before, then the wrong one, then eight more make the ten
        // questions of the round, so game over follows.
        repeat(8) { answer(right = true) }
        screen.idle(1600)
        assertEquals(R.id.gameOverActivity, screen.navController.currentDestination!!.id)
        playAgain()
        // Finish in mid-round, then Play again: ten new questions.
        answer(right = false)
        press(R.id.finish_game_btn)
        screen.idle(1600)
        playAgain()
        // Passing again shows a score of 10 counted from zero, so Finish followed by Play again
        // resets both the score and the questions.
        tenRightAnswersPass()
    }
}
