/*
 * Opens Profile from the bottom bar's third button after writing name, level, coins and image to
 * preferences, then checks what the screen draws and what it writes. The name editor and the image
 * picker each store the new value in preferences and in the player's realtime database record,
 * which record reads back through a one-shot get. Image buying is checked by its coin cost against
 * the MathImages list. A coin count of 1000 is checked to unlock the millionaire achievement and
 * pay its reward only once. The record is removed after each test.
 */
package com.bellaren.matematika.ui.fragments.profile

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bellaren.matematika.MainScreen
import com.bellaren.matematika.R
import com.bellaren.matematika.data.MathImages
import com.bellaren.matematika.data.ProfileImageEnum
import com.bellaren.matematika.ui.fragments.profile.change_image.ProfileImageFragment
import com.google.firebase.database.FirebaseDatabase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The bottom bar's Profile: stored name, level, coins, image; editing the name; buying an image.
 */
@RunWith(RobolectricTestRunner::class)
class UserProfileFragmentTest {
    private val app = RuntimeEnvironment.getApplication()
    private val prefs = app.getSharedPreferences("my_prefs", Context.MODE_PRIVATE)

    private fun openProfile(coins: Int): MainScreen {
        val screen = MainScreen()
        // Written after the activity is up and before Profile opens, so the screen reads these
        // values.
        prefs.edit().putString("user_name", "Zoe").putInt("level", 4).putInt("user_coins", coins)
            .putInt("profile_image", ProfileImageEnum.NINJA.code).commit()
        screen.activity.findViewById<ViewGroup>(R.id.bottomBar).getChildAt(2).performClick()
        screen.idle()
        assertEquals(R.id.userProfileFragment, screen.navController.currentDestination!!.id)
        return screen
    }

    private val players = FirebaseDatabase.getInstance("https://sample-rtdb.example/").reference.child("players")

    /** A field of the player's record under players/<firebase_user_key>. */
    private fun <T> record(screen: MainScreen, field: String, type: Class<T>): T? {
        // The read returns a task; the idle call lets it finish before its result is read.
        val read = players.child(prefs.getString("firebase_user_key", null)!!).child(field).get()
        screen.idle()
        return read.result.getValue(type)
    }

    @After
    fun removeRecord() {
        prefs.getString("firebase_user_key", null)?.let { players.child(it).removeValue() }
    }

    private fun text(screen: MainScreen, id: Int) = screen.fragment.requireView().findViewById<TextView>(id).text.toString()

    @Test
    fun profileShowsStoredDataAndTheEditedName() {
        val screen = openProfile(120)
        assertEquals("Zoe", text(screen, R.id.user_name_txt))
        assertEquals(app.getString(R.string.user_level, "4"), text(screen, R.id.user_level_txt))
        assertEquals("120", text(screen, R.id.user_coins_txt))
        val img = screen.fragment.requireView().findViewById<ImageView>(R.id.user_profile_img)
        // The ninja code draws the wninja resource.
        assertEquals(R.drawable.wninja, shadowOf(img.drawable).createdFromResId)

        screen.fragment.requireView().findViewById<View>(R.id.edit_btn).performClick()
        screen.idle()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.user_name_edit).setText("Zed")
        dialog.findViewById<View>(R.id.save_btn).performClick()
        screen.idle()
        assertEquals(R.id.userProfileFragment, screen.navController.currentDestination!!.id)
        assertEquals("Zed", prefs.getString("user_name", null))
        assertEquals("Zed", text(screen, R.id.user_name_txt))
        assertEquals("Zed", record(screen, "userName", String::class.java))
    }

    @Test
    fun buyingAnImageTakesItsPriceAndTooFewCoinsOpenTheCoinsDialog() {
        val images = MathImages().getAllImages()
        val paid = images.indexOfFirst { !it.isFree }
        val price = images[paid].coinsToOpen
        // Coins are set to the first paid image's price plus 5, so buying it leaves exactly 5.
        val screen = openProfile(price + 5)
        fun click(id: Int) {
            screen.fragment.requireView().findViewById<View>(id).performClick()
            screen.idle()
        }
        // The list is scrolled first, since only bound holders can be found by position.
        fun tap(position: Int, id: Int = R.id.buy_btn) {
            val list = screen.fragment.requireView().findViewById<RecyclerView>(R.id.rv_images)
            list.scrollToPosition(position)
            screen.idle()
            list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(id).performClick()
            screen.idle()
        }
        // Saving a picked image stores it in the player's record and goes back to the profile.
        click(R.id.iv_change_profile_image)
        // A free image other than the current ninja, so the saved change is visible.
        val free = images.indexOfFirst { it.isFree && it.type != ProfileImageEnum.NINJA }
        tap(free, R.id.profile_img)
        click(R.id.save_btn)
        assertEquals(R.id.userProfileFragment, screen.navController.currentDestination!!.id)
        assertEquals(images[free].type.code, prefs.getInt("profile_image", 0))
        // javaObjectType gives the boxed Integer class, which getValue can fill from the stored
        // number.
        assertEquals(images[free].type.code, record(screen, "imageCode", Int::class.javaObjectType))

        click(R.id.iv_change_profile_image)
        assertEquals(R.id.profileImageFragment, screen.navController.currentDestination!!.id)
        tap(paid)
        assertEquals(5, prefs.getInt("user_coins", 0))
        assertEquals(images[paid].type.code, prefs.getInt("profile_image", 0))
        // Owned images are kept as a string of codes, each followed by '#'.
        assertTrue((screen.fragment as ProfileImageFragment).gamePrefs.imageIds.contains("${images[paid].type.code}#"))

        // Another paid image costing more than the 5 coins left; buying it is refused, the coins
        // stay at 5 and the coins dialog opens.
        val dearer = images.indexOfFirst { !it.isFree && it.coinsToOpen > 5 && it !== images[paid] }
        tap(dearer)
        assertEquals(5, prefs.getInt("user_coins", 0))
        assertEquals(R.id.coinsDialog, screen.navController.currentDestination!!.id)
    }

    @Test
    fun aThousandCoinsUnlockMillionaireOnceWithItsReward() {
        // Points start at 0, so the reward alone shows as 100.
        prefs.edit().putInt("user_xp", 0).commit()
        val screen = openProfile(1000)
        assertTrue(prefs.getBoolean("is_millionaire", false))
        // 1000 coins plus the 500-coin reward make 1500, and the reward also adds 100 points.
        assertEquals("1500", text(screen, R.id.user_coins_txt))
        assertEquals("100", text(screen, R.id.user_brains_txt))
        val bar = screen.activity.findViewById<ViewGroup>(R.id.bottomBar)
        // Leaving for Home and coming back still shows 1500, so the reward is not paid twice.
        bar.getChildAt(0).performClick()
        screen.idle()
        bar.getChildAt(2).performClick()
        screen.idle()
        assertEquals("1500", text(screen, R.id.user_coins_txt))
    }
}
