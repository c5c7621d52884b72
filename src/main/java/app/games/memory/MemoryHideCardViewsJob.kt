/*
 * Blocks card input for half a second, then removes both stored card views from the layout and
 * turns input back on.
 */
package app.games.memory

import android.view.View
import com.bellaren.matematika.ui.fragments.games.memory.MemoryGameFragment
import kotlinx.coroutines.delay

suspend fun MemoryGameFragment.MemoryHideCardViewsJob() {
        viewModel.inputEnabled = false
            delay(500)
            firstCard?.visibility = View.GONE
            secondCard?.visibility = View.GONE
            viewModel.inputEnabled = true
}
