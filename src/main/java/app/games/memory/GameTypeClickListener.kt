/*
 * Click handler that navigates from the memory game type screen to the game, passing the timer
 * choice as a navigation argument.
 */
package app.games.memory

import android.view.View
import androidx.navigation.fragment.findNavController
import com.bellaren.matematika.R
import com.bellaren.matematika.ui.fragments.games.memory.MemoryGameTypeFragment

/**
 * Starts the memory game: type 0 with the timer, 1 without.
 */
class GameTypeClickListener(
    private val fragment: MemoryGameTypeFragment,
    private val type: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        // Any type other than 0 plays without the timer.
        fragment.findNavController().navigate(
            R.id.action_memoryGameTypeFragment_to_memoryGameFragment,
            MemoryGameArgs(timerEnabled = type == 0).toBundle()
        )
    }
}
