/*
 * Carries the multiplication level between screens in a Bundle under the key level.
 */
package app.games.multiplication

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Argument of the multiplication game: the level to play, -1 for random mode.
 */
data class MultiplicationGameArgs(val level: Int = -1) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply { putInt("level", level) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MultiplicationGameArgs {
            bundle.classLoader = MultiplicationGameArgs::class.java.classLoader
            // A missing key gives -1, so the game opens in random mode.
            return MultiplicationGameArgs(if (bundle.containsKey("level")) bundle.getInt("level") else -1)
        }
    }
}
