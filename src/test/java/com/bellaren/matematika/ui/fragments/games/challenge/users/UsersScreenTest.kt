/*
 * Tests the player search screen against the realtime database's players node. Two records with
 * the same name are seeded, one under the signed-in player's own key, and the network is marked
 * online. The search helper types into the SearchView and polls real and looper time until the
 * progress bar hides, then returns the adapter's names, or an empty list when the list is hidden.
 * Assertions walk through empty, missing, empty and matching queries, tap the first row, check the
 * arguments handed to the confirm screen, and search again on the view rebuilt after going back.
 */
package com.bellaren.matematika.ui.fragments.games.challenge.users

import android.content.Context
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import app.ui.lists.UserRatingAdapter
import com.bellaren.matematika.MainScreen
import com.bellaren.matematika.R
import com.bellaren.matematika.network
import com.bellaren.matematika.data.ProfileImageEnum
import com.bellaren.matematika.models.UserRating
import com.google.firebase.database.FirebaseDatabase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The players from the challenge screen: listed when opened or cleared, searched by name (also on return), the own record left out; a tap starts a challenge. */
@RunWith(RobolectricTestRunner::class)
class UsersScreenTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Players are written straight into the node the screen reads; removePlayers deletes both
     * seeded keys after each test, even when an assertion fails.
     */
    private val players = FirebaseDatabase.getInstance("https://sample-rtdb.example/").reference.child("players")

    @After
    fun removePlayers() {
        players.child("r6a-find-me").removeValue()
        players.child("r6a-find-other").removeValue()
    }

    @Test
    fun openedOrClearedListsPlayersSearchFindsByNameAndTapOpensConfirm() {
        app.getSharedPreferences("my_prefs", Context.MODE_PRIVATE).edit().putString("firebase_user_key", "r6a-find-me").commit()
        // Both records share one name, so finding exactly one match shows the own record is left
        // out by its key, not by its name.
        players.child("r6a-find-me").setValue(UserRating(points = 10, userName = "Samwise"))
        players.child("r6a-find-other").setValue(UserRating(points = 20, userName = "Samwise", imageCode = ProfileImageEnum.LION.code))
        network(online = true)
        val screen = MainScreen()
        screen.navController.navigate(R.id.profiles_fragment)
        screen.idle()
        var root = screen.fragment.requireView()
        fun rows() = root.findViewById<RecyclerView>(R.id.rv_users)
        fun notFound() = root.findViewById<View>(R.id.not_found_view)
        /** The rows shown after the 300 ms pause that starts a load, once the progress bar is gone. */
        fun search(query: String): List<String> {
            root.findViewById<SearchView>(R.id.search_view).setQuery(query, false)
            // Up to 50 rounds of 20 ms real sleep, about one second; the first 21 rounds always
            // run, 420 ms, so the 300 ms pause has passed before a hidden progress bar can end the
            // wait.
            for (i in 0 until 50) {
                Thread.sleep(20); screen.idle()
                if (i > 20 && root.findViewById<View>(R.id.progress_bar).visibility == View.GONE) break
            }
            // A hidden list counts as no results, matching the not-found view being shown.
            if (rows().visibility != View.VISIBLE) return emptyList()
            return (rows().adapter as UserRatingAdapter).currentList.map { (it as UserRating).userName!! }
        }
        // Opened, and with the search cleared: the players list (other tests' players too), without
        // the player's own record.
        assertEquals(1, search("").count { it == "Samwise" })
        assertEquals(View.GONE, notFound().visibility)
        assertEquals(emptyList<String>(), search("Nobody"))
        assertEquals(View.VISIBLE, notFound().visibility)
        assertEquals(1, search("").count { it == "Samwise" })
        assertEquals(listOf("Samwise"), search("Samwise"))

        // After the name search the only row is the other player, so the tap must pass that
        // player's key and LION image code on.
        rows().getChildAt(0).performClick()
        screen.idle()
        val entry = screen.navController.currentBackStackEntry!!
        assertEquals(R.id.confirm_challenge_fragment, entry.destination.id)
        assertEquals("r6a-find-other", entry.arguments!!.getString("opponent_id"))
        assertEquals(ProfileImageEnum.LION.code, entry.arguments!!.getInt("opponent_image_code"))

        // Back on the same screen, its new view searches too.
        screen.navController.popBackStack()
        screen.idle()
        // Going back rebuilds the fragment's view; the helpers read through root, so reassigning
        // it points them at the new view.
        root = screen.fragment.requireView()
        assertEquals(emptyList<String>(), search("Nobody"))
        assertEquals(View.VISIBLE, notFound().visibility)
    }
}
