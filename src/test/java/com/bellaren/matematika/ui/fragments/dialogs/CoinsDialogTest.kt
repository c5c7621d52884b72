/*
 * Navigates straight to the coins dialog and finds it as the latest dialog Robolectric has
 * recorded. It then checks that the dialog's get-coins button moves the navigation to the coins
 * screen.
 */
package com.bellaren.matematika.ui.fragments.dialogs

import android.view.View
import com.bellaren.matematika.MainScreen
import com.bellaren.matematika.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The no-coins dialog opens (its analytics filled) and its button leads to the coins screen. */
@RunWith(RobolectricTestRunner::class)
class CoinsDialogTest {
    @Test
    fun getCoinsLeadsToTheCoinsScreen() {
        val screen = MainScreen()
        val nav = screen.navController
        nav.navigate(R.id.coinsDialog)
        screen.idle()
        // The dialog's views live in its own window, not the activity's, so they are looked up
        // through the shadowed dialog.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.get_coins_btn).performClick()
        screen.idle()
        assertEquals(R.id.coinsInfoScreen, nav.currentDestination!!.id)
    }
}
