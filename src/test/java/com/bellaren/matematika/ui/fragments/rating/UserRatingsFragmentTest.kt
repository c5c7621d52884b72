/*
 * Robolectric test of the ratings list against the Firebase Realtime Database. It writes two
 * player records, stores the own key in the app's preferences, opens the screen with the bottom
 * bar's second button and polls until two rows show. It checks the order, the score text and that
 * only the own row gets the brand colour. It then taps the top row and checks the profile
 * destination and its arguments. The After method deletes both records whatever the outcome.
 */
package com.bellaren.matematika.ui.fragments.rating

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bellaren.matematika.MainScreen
import com.bellaren.matematika.R
import com.bellaren.matematika.models.UserRating
import com.google.firebase.database.FirebaseDatabase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The bottom bar's Ratings: players by points, the own row marked, a tap opens that player's profile. */
@RunWith(RobolectricTestRunner::class)
class UserRatingsFragmentTest {
    private val app = RuntimeEnvironment.getApplication()
    private val players = FirebaseDatabase.getInstance("https://sample-rtdb.example/").reference.child("players")

    @After
    fun removePlayers() {
        players.child("r6a-rate-me").removeValue()
        players.child("r6a-rate-top").removeValue()
    }

    @Test
    fun playersByPointsOwnRowMarkedTapOpensProfile() {
        app.getSharedPreferences("my_prefs", Context.MODE_PRIVATE).edit().putString("firebase_user_key", "r6a-rate-me").commit()
        // Otto's 900002 outranks Mia's 900001, so Otto should come first and Mia, the stored own
        // key, second.
        players.child("r6a-rate-me").setValue(UserRating(points = 900001, userName = "Mia"))
        players.child("r6a-rate-top").setValue(UserRating(points = 900002, userName = "Otto"))
        val screen = MainScreen()
        screen.activity.findViewById<ViewGroup>(R.id.bottomBar).getChildAt(1).performClick()
        screen.idle()
        assertEquals(R.id.userRatingsFragment, screen.navController.currentDestination!!.id)
        lateinit var rows: RecyclerView
        // Results arrive asynchronously, so this retries up to 50 times, 20 ms apart plus each
        // idle; if two rows never show, the name lookups below fail.
        for (i in 0 until 50) {
            rows = screen.fragment.requireView().findViewById(R.id.rv_user_ratings)
            if (rows.childCount >= 2) break
            Thread.sleep(20); screen.idle()
        }
        fun name(row: Int) = rows.getChildAt(row).findViewById<TextView>(R.id.user_name).text.toString()
        assertEquals(listOf("Otto", "Mia"), listOf(name(0), name(1)))
        assertEquals(app.getString(R.string.user_score, "900002"), rows.getChildAt(0).findViewById<TextView>(R.id.score).text.toString())
        assertEquals(ContextCompat.getColor(app, R.color.dark_blue_brand), (rows.getChildAt(1).background as ColorDrawable).color)
        // -1 is opaque white as an ARGB int, so the other player's row is not marked.
        assertEquals(-1, (rows.getChildAt(0).background as ColorDrawable).color)

        rows.getChildAt(0).performClick()
        screen.idle()
        val entry = screen.navController.currentBackStackEntry!!
        assertEquals(R.id.playerProfileScreen, entry.destination.id)
        assertEquals("r6a-rate-top", entry.arguments!!.getString("userKey"))
        assertEquals(true, entry.arguments!!.getBoolean("fromRating"))
    }
}
