/*
 * Plays the memory game from the fifth game types card, through its mode picker, in untimed and
 * timed modes. One MainScreen is created lazily and shared by open and the test that calls it. The
 * untimed test reads the card values from the fragment to tap a mismatch, then the matching pair,
 * then every remaining pair, waiting on real and looper time for the flip-back and hide jobs. The
 * timed test counts the dialogs shown when the timer runs out, before and after play again.
 */
package com.bellaren.matematika.ui.fragments.games.memory

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bellaren.matematika.MainScreen
import com.bellaren.matematika.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** Memory from its card: a mismatch costs 1 and flips back, a match gives 4 and hides, all pairs store the record; with the timer, time runs out once per game. */
@RunWith(RobolectricTestRunner::class)
class MemoryGameFragmentTest {
    /**
     * lazy builds the screen at first use inside the running test; JUnit makes a new test instance
     * per test, so each test gets its own screen.
     */
    private val screen by lazy { MainScreen() }

    /**
     * mode is the id of a button on the mode picker, no_timer_btn or timer_btn.
     */
    private fun open(mode: Int) {
        screen.activity.findViewById<View>(R.id.play_btn).performClick()
        screen.idle()
        val cards = screen.activity.findViewById<RecyclerView>(R.id.rv_game_types)
        cards.scrollToPosition(4)
        screen.idle()
        cards.findViewHolderForAdapterPosition(4)!!.itemView.performClick()
        screen.idle()
        assertEquals(R.id.memoryGameTypeFragment, screen.navController.currentDestination!!.id)
        screen.fragment.requireView().findViewById<View>(mode).performClick()
        screen.idle()
        assertEquals(R.id.memoryGameFragment, screen.navController.currentDestination!!.id)
    }

    @Test
    fun mismatchMatchAndTheRecord() {
        val app = RuntimeEnvironment.getApplication()
        open(R.id.no_timer_btn)
        val game = screen.fragment as MemoryGameFragment
        val grid = game.binding!!.grid
        val score = game.requireView().findViewById<TextView>(R.id.score_txt)
        // Child indexes start at the first visible position, so it is subtracted; a position not
        // laid out gets a view built by the adapter for the click.
        fun cell(position: Int): View =
            grid.getChildAt(position - grid.firstVisiblePosition) ?: grid.adapter.getView(position, null, grid)
        // The flip-back and hide jobs wait inside launchWhenStarted, whose delay runs on real time.
        fun wait(millis: Long) {
            // Real sleep lets the launchWhenStarted delays pass, with 300 ms to spare, before the
            // looper runs the work they post.
            Thread.sleep(millis + 300)
            screen.idle(millis)
        }
        fun tap(position: Int) {
            grid.performItemClick(cell(position), position, position.toLong())
        }
        val first = 0
        // Sixteen cards: pair is the first later card equal to card 0, other the first that
        // differs.
        val pair = (1 until 16).first { game.cards[it] == game.cards[first] }
        val other = (1 until 16).first { game.cards[it] != game.cards[first] }

        tap(first); tap(other)
        assertEquals("-1", score.text.toString())
        // The third tap comes while the mismatched two are still open; after 800 ms nothing stays
        // open and input is enabled again.
        tap(pair)
        wait(800)
        assertTrue(game.viewModel.openedCards.isEmpty())
        assertTrue(game.viewModel.inputEnabled)

        tap(first); tap(pair)
        // A match adds 4 to the earlier -1, giving 3.
        assertEquals("3", score.text.toString())
        wait(500)
        assertEquals(View.GONE, game.firstCard!!.visibility)
        assertEquals(View.GONE, game.secondCard!!.visibility)

        // The remaining 14 cards, grouped by value, form seven pairs matched in turn.
        val left = (0 until 16).filter { it != first && it != pair }.groupBy { game.cards[it] }.values
        for (two in left) {
            tap(two[0]); tap(two[1])
            wait(500)
        }
        // 3 + 7 × 4 = 31 is stored as the record and the finish dialog opens with the amazing
        // title.
        assertEquals(31L, app.getSharedPreferences("my_prefs", Context.MODE_PRIVATE).getLong("memory_record", 0))
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertEquals(app.getString(R.string.amazing), dialog.findViewById<TextView>(R.id.title).text.toString())
    }

    @Test
    fun withTheTimerTimeRunsOutOnceAlsoAfterPlayAgain() {
        open(R.id.timer_btn)
        fun dialogsWhenTimeIsUp(): Int {
            val before = ShadowDialog.getShownDialogs().size
            // 121 s of looper time, just past two minutes, runs the timer out; exactly one dialog
            // must be shown in that span.
            screen.idle(121_000)
            return ShadowDialog.getShownDialogs().size - before
        }
        assertEquals(1, dialogsWhenTimeIsUp())
        // Play again restarts the timer, and the next expiry again shows one dialog, not two.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.play_again_btn).performClick()
        screen.idle()
        assertEquals(1, dialogsWhenTimeIsUp())
    }
}
