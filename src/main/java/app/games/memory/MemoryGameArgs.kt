/*
 * Carries the memory game's timer flag between screens in a Bundle under the key timerEnabled.
 */
package app.games.memory

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Argument of the memory game: whether it runs against the clock.
 */
data class MemoryGameArgs(val timerEnabled: Boolean = false) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply { putBoolean("timerEnabled", timerEnabled) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MemoryGameArgs {
            bundle.classLoader = MemoryGameArgs::class.java.classLoader
            // A bundle without the key starts the game without the timer.
            return MemoryGameArgs(bundle.getBoolean("timerEnabled", false))
        }
    }
}
