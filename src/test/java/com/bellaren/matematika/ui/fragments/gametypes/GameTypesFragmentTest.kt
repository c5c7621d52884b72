/*
 * Starts the app with a player key, then seeds preferences and a pending challenge in the realtime
 * database before opening game types from Home. Opening that screen recomputes the level from
 * points and refills energy for the hours passed. The cards show stored records even after
 * scrolling recycles their holders. The coin menu item and the back button are checked along the
 * way, and the first card finally opens the fast math game.
 */
package com.bellaren.matematika.ui.fragments.gametypes

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bellaren.matematika.MainScreen
import com.bellaren.matematika.R
import com.bellaren.matematika.models.Challenge
import com.bellaren.matematika.models.NotifyChallenge
import com.google.firebase.database.FirebaseDatabase
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Home's play button opens game types: records on the cards, level from points, energy refill, menu, card click. */
@RunWith(RobolectricTestRunner::class)
class GameTypesFragmentTest {
    @Test
    fun playOpensGameTypesWithRecordsLevelAndEnergyAndTheCardOpensFastMath() {
        val app = RuntimeEnvironment.getApplication()
        // Written before the activity starts; this key is the player whose new_challenges entry is
        // written below.
        app.getSharedPreferences("my_prefs", Context.MODE_PRIVATE).edit().putString("firebase_user_key", "r6c-types-me").commit()
        val screen = MainScreen()
        // Three hours since the last energy was earned (the app's start ran EnergyEarnerWork once).
        app.getSharedPreferences("my_prefs", Context.MODE_PRIVATE).edit()
            .putLong("fast_math_record", 7).putInt("user_xp", 250).putInt("user_energies", 40)
            .putLong("last_date_of_energy_earned", System.currentTimeMillis() - 3 * 3600_000L - 60_000L).commit()
        // A challenge waits for the player: its count redraws the cards once they are shown.
        val db = FirebaseDatabase.getInstance("https://sample-rtdb.example/").reference
        db.child("challenges/r6c-types-1").setValue(Challenge("r6c-types-1", "r6c-types-ann", "Ann", 1, "r6c-types-me", "Me", 2))
        db.child("new_challenges/r6c-types-me/r6c-types-1").setValue(NotifyChallenge("r6c-types-ann", "r6c-types-1", 5))
        screen.activity.findViewById<View>(R.id.play_btn).performClick()
        // Short idles with real sleeps between them give the database callbacks time to arrive and
        // be drawn.
        repeat(10) { screen.idle(50); Thread.sleep(10) }
        assertEquals(R.id.gameTypesFragment, screen.navController.currentDestination!!.id)

        val prefs = app.getSharedPreferences("my_prefs", Context.MODE_PRIVATE)
        // With 250 points the level is 3, and three hours add 3 energies to 40, giving 43.
        assertEquals(3, prefs.getInt("level", 1))
        assertEquals(43, prefs.getInt("user_energies", 0))
        val list = screen.fragment.requireView().findViewById<RecyclerView>(R.id.rv_game_types)
        val fastMathCard = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals(app.getString(R.string.record_num, "7"), fastMathCard.findViewById<TextView>(R.id.user_record_txt).text.toString())
        // Scrolled to the end and back, cards with a record show it on whichever holder they get.
        repeat(20) { list.scrollBy(0, 200); screen.idle() }
        repeat(20) { list.scrollBy(0, -200); screen.idle() }
        // The challenge entries are removed here, before the assertions that could fail.
        listOf("challenges/r6c-types-1", "new_challenges/r6c-types-me").forEach { db.child(it).removeValue() }
        for (i in listOf(0, 1, 2, 4, 5)) assertEquals(View.VISIBLE, list.findViewHolderForAdapterPosition(i)!!.itemView.findViewById<View>(R.id.user_record_txt).visibility)

        shadowOf(screen.activity).clickMenuItem(R.id.menu_action_coin)
        screen.idle()
        assertEquals(R.id.coinsInfoScreen, screen.navController.currentDestination!!.id)
        screen.activity.onBackPressedDispatcher.onBackPressed()
        screen.idle()

        screen.fragment.requireView().findViewById<RecyclerView>(R.id.rv_game_types)
            .findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        screen.idle()
        assertEquals(R.id.fastMathGameFragment, screen.navController.currentDestination!!.id)
    }
}
