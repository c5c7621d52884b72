/*
 * Supplies the memory game's deck of card picture resources.
 */
package app.games.memory

import com.bellaren.matematika.R

/**
 * The memory game's 16 cards: eight pictures, each twice.
 */
object MemoryCards {
    /**
     * Each call builds a new mutable list, so one game's shuffle never affects another's.
     */
    val instance: () -> MutableList<Int> = {
        val pictures = listOf(
            R.drawable.wbunny, R.drawable.wlion, R.drawable.girl, R.drawable.weinstein,
            R.drawable.wcat, R.drawable.wking, R.drawable.queen, R.drawable.wbear
        )
        (pictures + pictures).toMutableList()
    }
}
