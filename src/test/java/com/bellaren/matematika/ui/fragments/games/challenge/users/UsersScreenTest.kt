package com.bellaren.matematika.ui.fragments.games.challenge.users

import android.content.Context
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import com.bellaren.matematika.MainScreen
import com.bellaren.matematika.R
import com.bellaren.matematika.data.ProfileImageEnum
import com.bellaren.matematika.models.UserRating
import com.google.firebase.database.FirebaseDatabase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Searching players by name from the challenge screen: the own record left out; a tap starts a challenge. */
@RunWith(RobolectricTestRunner::class)
class UsersScreenTest {
    private val app = RuntimeEnvironment.getApplication()
    private val players = FirebaseDatabase.getInstance("https://sample-rtdb.example/").reference.child("players")

    @After
    fun removePlayers() {
        players.child("r6a-find-me").removeValue()
        players.child("r6a-find-other").removeValue()
    }

    @Test
    fun searchFindsOtherPlayerByNameAndTapOpensConfirm() {
        app.getSharedPreferences("my_prefs", Context.MODE_PRIVATE).edit().putString("firebase_user_key", "r6a-find-me").commit()
        players.child("r6a-find-me").setValue(UserRating(points = 10, userName = "Samwise"))
        players.child("r6a-find-other").setValue(UserRating(points = 20, userName = "Samwise", imageCode = ProfileImageEnum.LION.code))
        val screen = MainScreen()
        screen.navController.navigate(R.id.profiles_fragment)
        screen.idle()
        val root = screen.fragment.requireView()
        root.findViewById<SearchView>(R.id.search_view).setQuery("Samwise", false)
        val rows = root.findViewById<RecyclerView>(R.id.rv_users)
        for (i in 0 until 50) {
            if (rows.childCount > 0) break
            Thread.sleep(20); screen.idle()
        }
        assertEquals(1, rows.childCount)
        assertEquals("Samwise", rows.getChildAt(0).findViewById<TextView>(R.id.user_name).text.toString())

        rows.getChildAt(0).performClick()
        screen.idle()
        val entry = screen.navController.currentBackStackEntry!!
        assertEquals(R.id.confirm_challenge_fragment, entry.destination.id)
        assertEquals("r6a-find-other", entry.arguments!!.getString("opponent_id"))
        assertEquals(ProfileImageEnum.LION.code, entry.arguments!!.getInt("opponent_image_code"))
    }
}
