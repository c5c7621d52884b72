/*
 * Opens the disable-ads offer from the game types menu and checks three things in order. First the
 * destination is checked, then that the dialog window is showing and the is_disable_ad_seen flag
 * has been written to shared preferences. Last, its remove-ad button must lead on to the ads
 * screen.
 */
package com.bellaren.matematika.ui.fragments.dialogs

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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The disable-ads offer from the game types menu: it shows, marks itself seen and leads to remove ads. */
@RunWith(RobolectricTestRunner::class)
class DisableAdsDialogTest {
    @Test
    fun menuOpensTheOfferWhoseButtonLeadsToRemoveAds() {
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("my_prefs", Context.MODE_PRIVATE)
        val screen = MainScreen()
        val nav = screen.navController
        nav.navigate(R.id.action_homeFragment_to_gameTypesFragment)
        screen.idle()
        shadowOf(screen.activity).clickMenuItem(R.id.disable_ads_menu)
        screen.idle()
        assertEquals(R.id.disableAdDialog, nav.currentDestination!!.id)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        // The flag is read with a false default, so true here means showing the dialog wrote it.
        assertTrue(prefs.getBoolean("is_disable_ad_seen", false))
        dialog.findViewById<View>(R.id.remove_ad_btn).performClick()
        screen.idle()
        assertEquals(R.id.adsFragment, nav.currentDestination!!.id)
    }
}
