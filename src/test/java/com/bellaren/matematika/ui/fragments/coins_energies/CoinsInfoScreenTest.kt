/*
 * Seeds 10 coins and no watched ads, opens the coins screen from the game types menu and watches
 * the rewarded video. The results are read back from shared preferences: 35 coins means a reward
 * of 25 (35 − 10), and ad_seen goes from 0 to 1. Then the screen is reopened and left again before
 * its video can load.
 */
package com.bellaren.matematika.ui.fragments.coins_energies

import android.content.Context
import android.view.View
import com.bellaren.matematika.MainScreen
import com.bellaren.matematika.network
import com.bellaren.matematika.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The coins screen from the game types menu: its rewarded video pays the reward and counts the ad; leaving while it loads is safe. */
@RunWith(RobolectricTestRunner::class)
class CoinsInfoScreenTest {
    @Test
    fun watchVideoAddsTheRewardToTheCoins() {
        val app = RuntimeEnvironment.getApplication()
        val prefs = app.getSharedPreferences("my_prefs", Context.MODE_PRIVATE)
        prefs.edit().putInt("user_coins", 10).putInt("ad_seen", 0).commit()
        network(online = true)
        val screen = MainScreen()
        screen.navController.navigate(R.id.action_homeFragment_to_gameTypesFragment)
        screen.idle()
        shadowOf(screen.activity).clickMenuItem(R.id.menu_action_coin)
        screen.idle()
        assertEquals(R.id.coinsInfoScreen, screen.navController.currentDestination!!.id)

        screen.fragment.requireView().findViewById<View>(R.id.watch_video_btn).performClick()
        screen.idle()
        assertEquals(35, prefs.getInt("user_coins", 0))
        assertEquals(1, prefs.getInt("ad_seen", 0))

        // A tap before the video has loaded, then back: no crash.
        val screens = screen.activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager
        screen.activity.onBackPressedDispatcher.onBackPressed()
        screen.idle()
        shadowOf(screen.activity).clickMenuItem(R.id.menu_action_coin)
        // Attaching the fragment without idling the looper keeps the video unloaded when the
        // button is tapped, and the back press then runs in that state.
        screens.executePendingTransactions()
        screen.fragment.requireView().findViewById<View>(R.id.watch_video_btn).performClick()
        screen.activity.onBackPressedDispatcher.onBackPressed()
        screens.executePendingTransactions()
        screen.idle()
        // Back from the coins screen returns to the game types menu it was opened from.
        assertEquals(R.id.gameTypesFragment, screen.navController.currentDestination!!.id)
    }
}
