package clicks

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Argument of the memory game: whether it runs against the clock.
 */
data class SettingsViewModel(val timerEnabled: Boolean = false) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply { putBoolean("timerEnabled", timerEnabled) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SettingsViewModel {
            bundle.classLoader = SettingsViewModel::class.java.classLoader
            return SettingsViewModel(bundle.getBoolean("timerEnabled", false))
        }
    }
}
