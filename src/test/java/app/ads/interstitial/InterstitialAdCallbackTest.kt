/*
 * Checks the interstitial shown before a two-player game on the game types list, using the
 * "ad_seen" counter in preferences. With the counter seeded at 2, one tap must raise it to 3. Once
 * "show_ads" is false, a second tap must leave it at 3. Each tap builds a fresh MainScreen, so the
 * second run reads the values the first run left in the shared preferences file.
 */
package app.ads.interstitial

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.bellaren.matematika.MainScreen
import com.bellaren.matematika.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A game card's tap shows the game types interstitial and counts it; with ads off none shows. */
@RunWith(RobolectricTestRunner::class)
class InterstitialAdCallbackTest {
    /**
     * This is the same "my_prefs" file the app reads, so values written here reach screens built
     * afterwards.
     */
    private val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("my_prefs", Context.MODE_PRIVATE)

    /**
     * Returns the stored ad count after the tap, so the caller can compare it with the value it
     * set beforehand.
     */
    private fun tapTwoPlayerCard(): Int {
        val screen = MainScreen()
        screen.navController.navigate(R.id.action_homeFragment_to_gameTypesFragment)
        screen.idle()
        // Card 3 is two players, a game the interstitial comes before.
        screen.fragment.requireView().findViewById<RecyclerView>(R.id.rv_game_types)
            .findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        screen.idle()
        // The default 0 applies only if the app never stored a count.
        return prefs.getInt("ad_seen", 0)
    }

    @Test
    fun adShowsAndCountsOnlyWhileAdsAreOn() {
        prefs.edit().putInt("ad_seen", 2).commit()
        assertEquals(3, tapTwoPlayerCard())
        prefs.edit().putBoolean("show_ads", false).commit()
        assertEquals(3, tapTwoPlayerCard())
    }
}
