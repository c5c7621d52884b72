/*
 * Seeds two player records in the realtime database, one keyed as this player, then opens ratings
 * from the bottom bar and a row from it to reach the player profile screen. openRow polls both
 * steps because the list and the profile are filled from database reads that arrive later. It
 * leaves root set to the profile's view, which text reads from. The first test checks another
 * player's record and that the challenge button passes the opponent's key, name and image to the
 * confirm screen. The second test signs the player in and opens the player's own record.
 */
package com.bellaren.matematika.ui.fragments.profile

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bellaren.matematika.MainScreen
import com.bellaren.matematika.R
import com.bellaren.matematika.data.ProfileImageEnum
import com.bellaren.matematika.models.Achievement
import com.bellaren.matematika.models.UserRating
import app.ui.lists.AchievementAdapter
import com.google.firebase.database.FirebaseDatabase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A profile opened from the ratings: another player's record drawn with the challenge button; no login on a signed-in player's own. */
@RunWith(RobolectricTestRunner::class)
class PlayerProfileScreenTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Both records under players are removed after each test.
     */
    private val players = FirebaseDatabase.getInstance("https://sample-rtdb.example/").reference.child("players")

    @After
    fun removePlayers() {
        players.child("r6a-prof-me").removeValue()
        players.child("r6a-prof-other").removeValue()
    }

    /**
     * Lazy, so the key and both records are written before the activity starts; each test touches
     * it only inside openRow, after setting its own preferences.
     */
    private val screen by lazy {
        app.getSharedPreferences("my_prefs", Context.MODE_PRIVATE).edit().putString("firebase_user_key", "r6a-prof-me").commit()
        players.child("r6a-prof-me").setValue(UserRating(points = 800001, userName = "Mia"))
        players.child("r6a-prof-other").setValue(UserRating(points = 800250, userName = "Otto", coins = 77,
            imageCode = ProfileImageEnum.NINJA.code, isOnline = true, isMillionaire = true))
        MainScreen()
    }
    private lateinit var root: View
    private fun text(id: Int) = root.findViewById<TextView>(id).text.toString()

    /** Opens the ratings row (0 Otto, 1 Mia, the player's own) and waits for the record named [name]. */
    private fun openRow(row: Int, name: String) {
        screen.activity.findViewById<ViewGroup>(R.id.bottomBar).getChildAt(1).performClick()
        screen.idle()
        lateinit var rows: RecyclerView
        // Up to 50 tries 20 ms apart, ending once the list has two rows; rows keeps the last list
        // looked up.
        for (i in 0 until 50) {
            rows = screen.fragment.requireView().findViewById(R.id.rv_user_ratings)
            if (rows.childCount >= 2) break
            Thread.sleep(20); screen.idle()
        }
        rows.getChildAt(row).performClick()
        screen.idle()
        assertEquals(R.id.playerProfileScreen, screen.navController.currentDestination!!.id)
        // The profile may first show older text, so this waits until the name matches.
        for (i in 0 until 50) {
            root = screen.fragment.requireView()
            if (text(R.id.user_name_txt) == name) break
            Thread.sleep(20); screen.idle()
        }
        screen.idle()
    }

    @Test
    fun otherPlayersRecordIsDrawnAndChallengeOpensConfirm() {
        openRow(0, "Otto")
        assertEquals("Otto", text(R.id.user_name_txt))
        assertEquals("800250", text(R.id.user_brains_txt))
        assertEquals("77", text(R.id.user_coins_txt))
        // Level 8003 from 800250 points fits points / 100 + 1, the same as 250 points giving level
        // 3 on game types.
        assertEquals(app.getString(R.string.user_level, "8003"), text(R.id.user_level_txt))
        val achievements = (root.findViewById<RecyclerView>(R.id.rv_achievements).adapter as AchievementAdapter).achievements
        assertEquals(listOf(false, false, false, true, false, false, false, false, false), achievements.map { (it as Achievement).isAchieved })
        assertEquals(View.VISIBLE, root.findViewById<View>(R.id.challenge_btn).visibility)
        // Another player's profile shows no edit button.
        assertEquals(View.GONE, root.findViewById<View>(R.id.edit_btn).visibility)

        root.findViewById<View>(R.id.challenge_btn).performClick()
        screen.idle()
        val entry = screen.navController.currentBackStackEntry!!
        assertEquals(R.id.confirm_challenge_fragment, entry.destination.id)
        assertEquals("r6a-prof-other", entry.arguments!!.getString("opponent_id"))
        assertEquals("Otto", entry.arguments!!.getString("opponent_name"))
        assertEquals(ProfileImageEnum.NINJA.code, entry.arguments!!.getInt("opponent_image_code"))
    }

    @Test
    fun ownRecordOfASignedInPlayerOffersNoLogin() {
        // Written before the first use of screen, so the app starts with the player signed in.
        app.getSharedPreferences("my_prefs", Context.MODE_PRIVATE).edit().putString("firebase_auth_id", "r6a-auth").commit()
        openRow(1, "Mia")
        assertEquals("Mia", text(R.id.user_name_txt))
        assertEquals(View.GONE, root.findViewById<View>(R.id.login).visibility)
        assertEquals(View.GONE, root.findViewById<View>(R.id.login_info_txt).visibility)
    }
}
