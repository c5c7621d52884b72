/*
 * Opens Settings from Home, taps remove ads to reach the ads screen, and taps buy. No store is
 * available here to finish a purchase, so "show_ads" must still read true.
 */
package com.bellaren.matematika.ui.fragments.ads

import android.content.Context
import android.view.View
import com.bellaren.matematika.MainScreen
import com.bellaren.matematika.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Remove ads from Settings: with no store here the purchase never completes and ads stay on. */
@RunWith(RobolectricTestRunner::class)
class AdsFragmentTest {
    @Test
    fun buyingRemoveAdsWithoutTheStoreLeavesAdsOn() {
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("my_prefs", Context.MODE_PRIVATE)
        val screen = MainScreen()
        val nav = screen.navController
        nav.navigate(R.id.action_homeFragment_to_settingsFragment)
        screen.idle()
        screen.fragment.requireView().findViewById<View>(R.id.remove_ads).performClick()
        screen.idle()
        assertEquals(R.id.adsFragment, nav.currentDestination!!.id)
        screen.fragment.requireView().findViewById<View>(R.id.buy_btn).performClick()
        // One second of looper time lets any purchase callback run before the check.
        screen.idle(1000)
        // The default true means a missing key also passes; only a stored false fails the test.
        assertTrue(prefs.getBoolean("show_ads", true))
    }
}
