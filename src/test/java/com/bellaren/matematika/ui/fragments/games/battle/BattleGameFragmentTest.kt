/*
 * Opens the two-player battle from a game card and plays both sides by pressing answer buttons.
 * The helper button() reads the private current question by reflection to learn its answer, so the
 * test can pick a right or wrong button on purpose. The helper also checks that both halves of the
 * screen show the same question. Scores are read as text after each press, and idle(700) lets the
 * next question be dealt between rounds.
 */
package com.bellaren.matematika.ui.fragments.games.battle

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bellaren.matematika.MainScreen
import com.bellaren.matematika.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Two players from the card: a right answer scores once, wrong answers cost (not below 0), first to 10 wins, the restart shows 0 and 0. */
@RunWith(RobolectricTestRunner::class)
class BattleGameFragmentTest {
    @Test
    fun bothPlayersAnswerAndTheFirstToTenWins() {
        val screen = MainScreen()
        screen.activity.findViewById<View>(R.id.play_btn).performClick()
        screen.idle()
        val cards = screen.activity.findViewById<RecyclerView>(R.id.rv_game_types)
        // The card at adapter position 3 is the one the next assertion requires to open the
        // battle.
        cards.findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        screen.idle()
        assertEquals(R.id.battleGameFragment, screen.navController.currentDestination!!.id)
        val root = screen.fragment.requireView()
        fun text(id: Int) = root.findViewById<TextView>(id).text.toString()
        fun button(player: Int, right: Boolean): Button {
            val q = text(if (player == 1) R.id.user_1_question_txt else R.id.user_2_question_txt)
            val ids = if (player == 1) listOf(R.id.user_1_choice_1_btn, R.id.user_1_choice_2_btn, R.id.user_1_choice_3_btn, R.id.user_1_choice_4_btn)
            else listOf(R.id.user_2_choice_1_btn, R.id.user_2_choice_2_btn, R.id.user_2_choice_3_btn, R.id.user_2_choice_4_btn)
            // currentQuestion is private, so it is read through Java reflection; its answer is the
            // text of the one right button.
            val answer = (screen.fragment as BattleGameFragment).let { f ->
                val field = BattleGameFragment::class.java.getDeclaredField("currentQuestion").apply { isAccessible = true }
                (field.get(f) as com.bellaren.matematika.models.Question).answer.toString()
            }
            assertEquals(text(R.id.user_1_question_txt), q)
            // Picks the first button whose text equals the answer when right is true, or the first
            // that differs from it when false.
            return ids.map { root.findViewById<Button>(it) }.first { (it.text.toString() == answer) == right }
        }

        button(2, right = true).performClick()
        assertEquals("1", text(R.id.user_2_score))
        // Before the next question is dealt, more presses score nothing.
        button(2, right = true).performClick()
        button(1, right = false).performClick()
        assertEquals("1", text(R.id.user_2_score))
        screen.idle(700)
        // From 1, a wrong answer takes the score down to 0.
        button(2, right = false).performClick()
        assertEquals("0", text(R.id.user_2_score))
        // At 0, a wrong answer leaves the score at 0 instead of −1.
        button(1, right = false).performClick()
        assertEquals("0", text(R.id.user_1_score))
        screen.idle(700)
        button(2, right = true).performClick()
        screen.idle(700)
        // Both players answer wrongly in the same round: player 2 falls from 1 to 0, and player 1
        // stays at 0.
        button(1, right = false).performClick()
        button(2, right = false).performClick()
        assertEquals("0", text(R.id.user_1_score))
        assertEquals("0", text(R.id.user_2_score))
        screen.idle(700)

        // Ten right answers, each on a freshly dealt question, take player 1 from 0 to the winning
        // 10.
        repeat(10) {
            button(1, right = true).performClick()
            screen.idle(700)
        }
        assertEquals("10", text(R.id.user_1_score))
        assertEquals(View.GONE, root.findViewById<View>(R.id.user_1_layout).visibility)
        assertEquals(View.GONE, root.findViewById<View>(R.id.user_2_layout).visibility)
        assertEquals(View.VISIBLE, root.findViewById<View>(R.id.winner_1_img).visibility)
        assertEquals(View.GONE, root.findViewById<View>(R.id.winner_2_img).visibility)
        // The restart needs no idle, because the click resets the layouts, the scores and the
        // winner image at once.
        root.findViewById<View>(R.id.restart_1_img).performClick()
        assertEquals(View.VISIBLE, root.findViewById<View>(R.id.user_1_layout).visibility)
        assertEquals("0", text(R.id.user_1_score))
        assertEquals("0", text(R.id.user_2_score))
        assertEquals(View.GONE, root.findViewById<View>(R.id.winner_1_img).visibility)
    }
}
