/*
 * Opens the 2048 game from the sixth game types card and drives it through its presenter's shared
 * game state. After checking that a new board holds two tiles, the test overwrites the cells with
 * a known layout and swipes left with hand-built touch events on the cells container. It then
 * checks the merged board, the score, the best score and the stored record. Undo restores the
 * board from before the swipe, and restart through its confirm dialog deals a fresh two-tile board
 * while the best score stays.
 */
package com.bellaren.matematika.ui.fragments.games.game_2048.ui.view

import android.content.Context
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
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

/** 2048 from its card: a left swipe slides and merges (each tile once), score and best, undo, restart. */
@RunWith(RobolectricTestRunner::class)
class Game2048FragmentScreenTest {
    /**
     * Three events 20 ms apart move the finger from x 400 to x 100 at a fixed y, a 300 px drag to
     * the left.
     */
    private fun swipeLeft(view: View) {
        val t = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 400f, 100f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 250f, 100f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, 100f, 100f, 0))
    }

    @Test
    fun swipeMergesEachTileOnceAndUndoAndRestartWork() {
        val app = RuntimeEnvironment.getApplication()
        val screen = MainScreen()
        screen.activity.findViewById<View>(R.id.play_btn).performClick()
        screen.idle()
        val cards = screen.activity.findViewById<RecyclerView>(R.id.rv_game_types)
        // Card position 5 may be off screen; scrolling first makes
        // findViewHolderForAdapterPosition return a holder instead of null.
        cards.scrollToPosition(5)
        screen.idle()
        cards.findViewHolderForAdapterPosition(5)!!.itemView.performClick()
        screen.idle()
        assertEquals(R.id.game2048FragmentScreen, screen.navController.currentDestination!!.id)
        val game = screen.fragment as Game2048FragmentScreen
        val root = game.requireView()
        assertEquals(2, game.presenter.appSettings.gameState.cells.sumOf { row -> row.count { it != 0 } })

        val state = game.presenter.appSettings.gameState
        // Row [2,2,4,0] becomes [4,4,0,0] because the new 4 is not merged again with the old 4;
        // row [2,2,2,2] becomes [4,4,0,0]; the four tiles left plus one new tile make 5.
        state.cells = arrayOf(arrayOf(2, 2, 4, 0), arrayOf(2, 2, 2, 2), arrayOf(0, 0, 0, 0), arrayOf(0, 0, 0, 0))
        swipeLeft(root.findViewById(R.id.cells_container))
        screen.idle()
        val cells = state.cells
        assertEquals(listOf(4, 4), cells[0].take(2))
        assertEquals(listOf(4, 4), cells[1].take(2))
        assertEquals(5, cells.sumOf { row -> row.count { it != 0 } })
        // Three merges give 4 + 4 + 4 = 12, which also becomes the best score and the record
        // stored in game_prefs.
        assertEquals(app.getString(R.string.text_current_score, 12L), root.findViewById<TextView>(R.id.txt_score).text.toString())
        assertEquals(app.getString(R.string.text_best_result, 12L), root.findViewById<TextView>(R.id.txt_best_score).text.toString())
        assertEquals(12L, app.getSharedPreferences("game_prefs", Context.MODE_PRIVATE).getLong("game_2048_record", 0))
        assertEquals("4", game.tileViews[0].text.toString())

        // Undo brings back the board and score from before the swipe and then disables itself, so
        // a second undo isn't offered.
        root.findViewById<View>(R.id.btn_undo).performClick()
        assertEquals(listOf(2, 2, 4, 0), state.cells[0].toList())
        assertEquals(0L, state.score)
        assertFalse(root.findViewById<View>(R.id.btn_undo).isEnabled)

        // Restart asks first; confirming deals a new two-tile board while the best score of 12
        // stays.
        root.findViewById<View>(R.id.btnRestart).performClick()
        assertEquals(View.VISIBLE, root.findViewById<View>(R.id.dialogRestart).visibility)
        root.findViewById<View>(R.id.restart_yes).performClick()
        screen.idle()
        assertEquals(View.GONE, root.findViewById<View>(R.id.dialogRestart).visibility)
        assertEquals(2, state.cells.sumOf { row -> row.count { it != 0 } })
        assertTrue(root.findViewById<TextView>(R.id.txt_best_score).text.contains("12"))
    }
}
