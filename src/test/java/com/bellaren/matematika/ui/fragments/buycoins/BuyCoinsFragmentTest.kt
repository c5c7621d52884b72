/*
 * Drives the app from the home screen through the game types and coins screens into the coin shop,
 * then checks the shop against the stored coins and the action bar. The balance is seeded in
 * shared preferences before the screen is built, and every later check reads the same key back, so
 * any payment would show up as a changed number. A purchase is tried twice, once through the
 * adapter's row callback and once through a failing store answer. Then a rewarded ad is watched,
 * and finally the shop is left before its video has loaded.
 */
package com.bellaren.matematika.ui.fragments.buycoins

import android.content.Context
import android.view.View
import android.widget.TextView
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import androidx.recyclerview.widget.RecyclerView
import com.bellaren.matematika.MainScreen
import com.bellaren.matematika.network
import com.bellaren.matematika.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog

/** The shop from the coins screen shows the balance; with no store here nothing is sold or paid. */
@RunWith(RobolectricTestRunner::class)
class BuyCoinsFragmentTest {
    @Test
    fun shopShowsBalanceAndNoPurchaseIsPaid() {
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("my_prefs", Context.MODE_PRIVATE)
        prefs.edit().putInt("user_coins", 120).commit()
        network(online = true)
        val screen = MainScreen()
        val nav = screen.navController
        nav.navigate(R.id.action_homeFragment_to_gameTypesFragment)
        nav.navigate(R.id.action_gameTypesFragment_to_coinsInfoScreen)
        screen.idle()
        // The shop button is on the coins screen; idle(1000) lets the navigation and the shop's
        // first work finish before the destination is read.
        screen.fragment.requireView().findViewById<View>(R.id.shop_btn).performClick()
        screen.idle(1000)
        assertEquals(R.id.buyCoinsScreen, nav.currentDestination!!.id)
        val shop = screen.fragment as BuyCoinsFragment
        // The balance as the action bar draws it.
        fun shownBalance() = screen.activity.findViewById<TextView>(R.id.menu_item_coins_amount).text.toString()
        assertEquals("120", shownBalance())
        // The billing service never answers: no product rows, and buying a pack pays nothing.
        assertEquals(0, shop.requireView().findViewById<RecyclerView>(R.id.rv_buy_coins).adapter!!.itemCount)
        @Suppress("UNCHECKED_CAST")
        (shop.adapter!!.listener as (String) -> Any?)(shop.getString(R.string.sku_coins_250))
        screen.idle(1000)
        assertEquals(120, prefs.getInt("user_coins", 0))
        // The store's answer to a purchase that did not go through: nothing is paid, the code logs it.
        shop.purchaseListener.onPurchasesUpdated(
            BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.ERROR).build(), null)
        assertEquals(120, prefs.getInt("user_coins", 0))
        assertTrue(ShadowLog.getLogsForTag("FirebaseCrashlytics").any { "Purchase error" in it.msg })

        // The rewarded-ad block: the video pays its reward into the balance in the menu.
        shop.requireView().findViewById<View>(R.id.play_ad_btn).performClick()
        screen.idle(1000)
        assertTrue(prefs.getInt("user_coins", 0) > 120)
        // The menu must show exactly the stored value, so the action bar has to be redrawn after
        // the reward, not only the preferences updated.
        assertEquals(prefs.getInt("user_coins", 0).toString(), shownBalance())

        // A tap before the video has loaded, then back: no crash.
        nav.popBackStack()
        screen.idle()
        val screens = screen.activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager
        screen.fragment.requireView().findViewById<View>(R.id.shop_btn).performClick()
        // Commits the new shop screen without idling the main looper, so the ad button is tapped
        // before any posted loading work has run.
        screens.executePendingTransactions()
        screen.fragment.requireView().findViewById<View>(R.id.play_ad_btn).performClick()
        screen.activity.onBackPressedDispatcher.onBackPressed()
        screens.executePendingTransactions()
        screen.idle()
        assertEquals(R.id.coinsInfoScreen, nav.currentDestination!!.id)
    }
}
