/*
 * Checks that UserPreferences.energies starts at 50 and that every write is clamped into the range
 * 0 to 50.
 */
package app.preferences

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UserPreferencesTest {
    private val prefs = UserPreferences(RuntimeEnvironment.getApplication())

    @Test
    fun energiesStayBetweenNoneAndFifty() {
        assertEquals(50, prefs.energies)
        // 73 is above the cap and reads back as 50, -4 reads back as 0, and 17 lies inside the
        // range so it is kept as written.
        prefs.energies = 73
        assertEquals(50, prefs.energies)
        prefs.energies = -4
        assertEquals(0, prefs.energies)
        prefs.energies = 17
        assertEquals(17, prefs.energies)
    }
}
