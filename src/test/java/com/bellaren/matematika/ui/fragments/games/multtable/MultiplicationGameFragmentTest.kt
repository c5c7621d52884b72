package com.bellaren.matematika.ui.fragments.games.multtable

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bellaren.matematika.MainScreen
import com.bellaren.matematika.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Multiplication table from its card: pick level 1, start, ten right answers mark the level done. */
@RunWith(RobolectricTestRunner::class)
class MultiplicationGameFragmentTest {
    @Test
    fun tenRightAnswersPassTheLevel() {
        val app = RuntimeEnvironment.getApplication()
        val screen = MainScreen()
        screen.activity.findViewById<View>(R.id.play_btn).performClick()
        screen.idle()
        val cards = screen.activity.findViewById<RecyclerView>(R.id.rv_game_types)
        cards.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        screen.idle()
        assertEquals(R.id.multiplicationTableGameFragment, screen.navController.currentDestination!!.id)
        val table = screen.fragment.requireView()
        val start = table.findViewById<View>(R.id.start_btn)
        start.performClick()
        screen.idle()
        assertEquals(R.id.multiplicationTableGameFragment, screen.navController.currentDestination!!.id)
        table.findViewById<RecyclerView>(R.id.rv_table).findViewHolderForAdapterPosition(0)!!
            .itemView.findViewById<View>(R.id.traing_btn).performClick()
        assertTrue(start.isEnabled)
        start.performClick()
        screen.idle()
        // The start delay waits inside launchWhenStarted, whose delay runs on real time.
        Thread.sleep(1300)
        screen.idle(1100)
        val game = screen.fragment as MultiplicationGameFragment
        val b = game.binding!!
        val buttons = listOf(b.choice1Button, b.choice2Button, b.choice3Button, b.choice4Button)
        val factors = HashSet<String>()
        repeat(10) {
            val question = b.questionText.text.toString()
            assertTrue(question, question.startsWith("1 x "))
            factors.add(question)
            buttons.first { it.text.toString() == game.currentQuestion!!.answer.toString() }.performClick()
            screen.idle()
        }
        assertEquals(10, factors.size)
        assertEquals("10", b.scoreText.text.toString())
        assertTrue(app.getSharedPreferences("game_prefs", Context.MODE_PRIVATE).getBoolean("MULTIPLICATION_1", false))
        assertFalse(app.getSharedPreferences("game_prefs", Context.MODE_PRIVATE).getBoolean("MULTIPLICATION_2", false))
        screen.idle(1600)
        assertEquals(R.id.gameOverActivity, screen.navController.currentDestination!!.id)
        assertTrue(screen.navController.currentBackStackEntry!!.arguments!!.getBoolean("is_multiplication_passed"))
    }
}
