/*
 * Opens the training setup from the eighth game types card and checks the default signs and game,
 * drawn with the blue background. It then checks that an empty minimum and a too narrow range are
 * refused, and that Start opens the fast math game with the chosen signs, time and range as
 * arguments. After going back, the same setup starts the true/false game in training mode: the
 * hint is hidden, one question is answered, the training time runs out and the round is finished
 * from the continue dialog. The closing assertion compares coins and points read before and after
 * the round, so training leaves both untouched.
 */
package com.bellaren.matematika.ui.fragments.games.training

import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.SeekBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.dialogs.ContinueGameDialog
import com.bellaren.matematika.MainScreen
import com.bellaren.matematika.R
import com.bellaren.matematika.ui.fragments.games.truefalse.TrueFalseGameFragment
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Training from the game types card: the signs drawn as chosen, the min/max rules, the time, both games it starts, nothing earned. */
@RunWith(RobolectricTestRunner::class)
class TrainingFragmentTest {
    @Test
    fun checksTheRangeThenStartsFastMathAndTimedTrueFalse() {
        val screen = MainScreen()
        screen.activity.findViewById<View>(R.id.play_btn).performClick()
        screen.idle()
        val cards = screen.activity.findViewById<RecyclerView>(R.id.rv_game_types)
        // The list binds only holders near the visible area, so it is scrolled to position 7
        // before that holder is looked up; otherwise the lookup can return null.
        cards.scrollToPosition(7)
        screen.idle()
        cards.findViewHolderForAdapterPosition(7)!!.itemView.performClick()
        screen.idle()
        val nav = screen.navController
        assertEquals(R.id.trainingFragment, nav.currentDestination!!.id)
        // These helpers look views up through the activity on every call, so they still work after
        // the fragment's view is rebuilt on going back.
        fun view(id: Int) = screen.activity.findViewById<View>(id)
        fun field(id: Int) = screen.activity.findViewById<EditText>(id)
        fun start() { view(R.id.start_btn).performClick(); screen.idle() }
        // Plus, minus and the test game start selected, and are drawn so.
        val blue = screen.activity.getDrawable(R.drawable.cornered_blue_bg)!!.constantState
        assertEquals(listOf(true, true, false, false, true, false),
            listOf(R.id.plus_sign, R.id.minus_sign, R.id.divide_sign, R.id.multiply_sign, R.id.test_game, R.id.true_false_game)
                .map { view(it).background.constantState == blue })

        field(R.id.min_edit).setText("")
        start()
        // With no minimum, Start shows the difficulty toast and goes nowhere.
        assertEquals(screen.activity.getString(R.string.difficulty_error), ShadowToast.getTextOfLatestToast())
        field(R.id.min_edit).setText("10")
        field(R.id.max_edit).setText("14")
        // With a minimum of 10, a maximum of 14 is refused with an error on the max field, while
        // 15 passes later on.
        start()
        assertEquals("error", field(R.id.max_edit).error?.toString())
        assertEquals(R.id.trainingFragment, nav.currentDestination!!.id)
        // A longer number keeps its first nine digits: here a minimum above the maximum, no failure.
        field(R.id.min_edit).setText("12345678901")
        start()
        assertEquals(R.id.trainingFragment, nav.currentDestination!!.id)
        field(R.id.min_edit).setText("10")

        // Turning off both default signs brings plus back; multiply is added.
        field(R.id.max_edit).setText("15")
        view(R.id.plus_sign_layout).performClick()
        view(R.id.minus_sign_layout).performClick()
        view(R.id.multiply_sign_layout).performClick()
        // Setting the seek bar's progress updates the time label at once to the same number, and
        // the same value arrives as the time argument.
        screen.activity.findViewById<SeekBar>(R.id.seekbar_time).progress = 3
        assertEquals("3", screen.activity.findViewById<TextView>(R.id.time_txt).text.toString())
        start()
        assertEquals(R.id.fastMathGameFragment, nav.currentDestination!!.id)
        var args = nav.currentBackStackEntry!!.arguments!!
        // Read against plus, minus, divide and multiply, only plus and multiply are on.
        assertArrayEquals(intArrayOf(1, 0, 0, 1), args.getIntArray("signs"))
        assertEquals(3, args.getInt("time"))
        assertEquals(10, args.getInt("min_number"))
        assertEquals(15, args.getInt("max_number"))
        assertTrue(args.getBoolean("is_training"))

        // Going back returns to training; the true/false game is selected and the time is set
        // again before starting.
        nav.popBackStack()
        screen.idle()
        view(R.id.true_false_layout).performClick()
        screen.activity.findViewById<SeekBar>(R.id.seekbar_time).progress = 3
        start()
        assertEquals(R.id.trueFalseGameFragment, nav.currentDestination!!.id)
        args = nav.currentBackStackEntry!!.arguments!!
        assertTrue(args.getBoolean("is_training"))
        val game = screen.fragment as TrueFalseGameFragment
        assertEquals(View.GONE, game.binding.hintLayout.root.visibility)
        // The first question waits on a delay that Robolectric's idling does not advance, so a
        // real sleep comes before the idle call.
        Thread.sleep(1500)
        screen.idle()
        val q = game.viewModel.currentQuestion!!
        assertTrue(game.binding.questionTxt.text.startsWith("${q.firstNumber} ${q.sign} ${q.secondNumber}"))
        (if (q.answer == q.trueFalseRealAnswer) game.binding.trueBtn else game.binding.falseBtn).performClick()
        screen.idle()
        assertEquals("1", game.binding.scoreTxt.text.toString())
        // The training time runs out: the continue dialog opens; finishing earns no coins or points.
        val prefs = screen.activity.getSharedPreferences("my_prefs", Context.MODE_PRIVATE)
        // Coins and points are read before the round ends, so they can be compared after
        // finishing.
        val coinsAndXp = listOf(prefs.getInt("user_coins", 0), prefs.getInt("user_xp", 0))
        // Idling past the three seconds of training time ends the time and opens the continue
        // dialog.
        screen.idle(3100)
        val dialog = game.childFragmentManager.findFragmentByTag("continue_game_dialog") as ContinueGameDialog
        assertTrue(dialog.requireDialog().isShowing)
        dialog.requireDialog().findViewById<View>(R.id.finish_game_btn).performClick()
        screen.idle(1600)
        assertEquals(R.id.gameOverActivity, nav.currentDestination!!.id)
        assertEquals("0", screen.activity.findViewById<TextView>(R.id.brain_earned_txt).text.toString())
        assertEquals(coinsAndXp, listOf(prefs.getInt("user_coins", 0), prefs.getInt("user_xp", 0)))
    }
}
