/*
 * Opens the energies dialog, moves on to the energies screen through the dialog's action, and
 * checks that the earn button navigates to the coin shop. Each step is idled so the destination
 * has settled before it is read.
 */
package com.bellaren.matematika.ui.fragments.coins_energies

import android.view.View
import com.bellaren.matematika.MainScreen
import com.bellaren.matematika.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The energies screen opens (its injected fields filled) and its button leads to the coin shop. */
@RunWith(RobolectricTestRunner::class)
class EnergiesInfoScreenTest {
    @Test
    fun opensFromTheEnergiesDialogAndLeadsToBuyCoins() {
        val screen = MainScreen()
        val nav = screen.navController
        nav.navigate(R.id.energiesDialog)
        screen.idle()
        nav.navigate(R.id.action_energiesDialog_to_energiesInfoScreen)
        screen.idle()
        assertEquals(R.id.energiesInfoScreen, nav.currentDestination!!.id)
        screen.fragment.requireView().findViewById<View>(R.id.earn_energies_btn).performClick()
        screen.idle()
        assertEquals(R.id.buyCoinsScreen, nav.currentDestination!!.id)
    }
}
