/*
 * With input blocked for 800 ms, turns both open cards back to the memory face and resets the turn
 * state so that a new pair can be picked.
 */
package app.games.memory

import com.bellaren.matematika.R
import com.bellaren.matematika.ui.fragments.games.memory.MemoryGameFragment
import kotlinx.coroutines.delay

suspend fun MemoryGameFragment.MemoryMismatchHideJob() {
            viewModel.inputEnabled = false
            delay(800)
            flipCard(
                imageView = firstCardImage!!,
                to = R.drawable.memory,
                from = cards[viewModel.firstIndex]
            )
            flipCard(
                imageView = secondCardImage!!,
                to = R.drawable.memory,
                from = cards[viewModel.secondIndex]
            )
            // The reset must happen before input returns, or the next tap would be counted toward
            // the old pair.
            viewModel.openCount = 0
            viewModel.openedCards.clear()
            firstCardImage = null
            secondCardImage = null
            viewModel.inputEnabled = true

}
