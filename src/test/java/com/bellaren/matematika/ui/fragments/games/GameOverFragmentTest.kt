/*
 * Opens the game-over screen the way a true/false round does, passing a new record, an earnable
 * payout and the player's wrong and right answers as arguments. Coins, XP and the ad counter are
 * seeded in shared preferences, and six ratings are written to the database, which the screen
 * loads by itself. The test waits for that load, lays the view out so the ratings list binds its
 * rows, and reads texts and stored values. It then walks every button, returning to the game-over
 * screen after each one.
 */
package com.bellaren.matematika.ui.fragments.games

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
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

/** A true/false round ends: the game-over screen as the game opens it, and where its buttons lead. */
@RunWith(RobolectricTestRunner::class)
class GameOverFragmentTest {
    private val players = FirebaseDatabase.getInstance("https://sample-rtdb.example/").reference.child("players")

    /** The in-memory ratings outlive the test: the players it added go again. */
    @After
    fun removePlayers() {
        // Removes the same keys the setup writes, p1 to p6.
        for (i in 1..6) players.child("p$i").removeValue()
    }

    @Test
    fun newRecordPaysCoinsXpAndAchievementShowsTopFiveAndLeadsOn() {
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("my_prefs", Context.MODE_PRIVATE)
        prefs.edit().putInt("user_coins", 990).putInt("user_xp", 20).putInt("ad_seen", 7).commit()
        // Points run from 1000 to 6000, so Player 6 leads and Player 1 is the one left out of a
        // top five.
        for (i in 1..6) players.child("p$i").setValue(UserRating(points = i * 1000, userName = "Player $i"))

        val screen = MainScreen()
        val nav = screen.navController
        nav.navigate(R.id.action_homeFragment_to_gameTypesFragment)
        nav.navigate(R.id.action_gameTypesFragment_to_trueFalseGameFragment)
        nav.navigate(R.id.action_trueFalseGameFragment_to_gameOverActivity, bundleOf(
            "is_new_record" to true, "canUserEarnCoins" to true,
            "user_answer" to "3 + 4 = 8", "correct_answer" to "3 + 4 = 7", "user_score" to "50"))
        screen.idle()
        // Seven ads seen: the disable-ads offer opens over the result.
        assertEquals(R.id.disableAdDialog, nav.currentDestination!!.id)
        // Closes the offer so the game-over fragment is the current one again.
        nav.popBackStack()
        val over = screen.fragment as GameOverFragment
        val root = over.requireView()
        // Polls up to 50 times, about a second of real time, until the best player comes first,
        // because the ratings arrive off the main thread.
        for (i in 0 until 50) {
            if (over.ratings.firstOrNull()?.userName == "Player 6") break
            Thread.sleep(20); screen.idle()
        }
        // A RecyclerView creates no child rows until it is measured and laid out, and Robolectric
        // does not do that by itself; 4000 pixels is tall enough for all five rows.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 4000)
        fun text(id: Int) = root.findViewById<TextView>(id).text.toString()

        assertEquals("50", text(R.id.record_txt))
        assertEquals(View.GONE, root.findViewById<View>(R.id.result_txt).visibility)
        assertEquals("3 + 4 = 8", text(R.id.incorrect_txt))
        assertEquals("3 + 4 = 7", text(R.id.correct_txt))
        assertEquals("+10", text(R.id.coins_earned_txt))
        assertEquals("+50", text(R.id.brain_earned_txt))
        // 990 + 10 reaches 1000: the millionaire achievement adds 500 coins and 100 XP.
        assertEquals(1500, prefs.getInt("user_coins", 0))
        // The XP adds up as 20 seeded, plus 50 from this round, plus 100 from the achievement.
        assertEquals(170, prefs.getInt("user_xp", 0))
        assertEquals(over.getString(R.string.millionaire), text(R.id.achievement_tv_first_line))
        val rows = root.findViewById<RecyclerView>(R.id.rv_user_ratings)
        assertEquals(listOf("Player 6", "Player 5", "Player 4", "Player 3", "Player 2"),
            (0 until rows.childCount).map { rows.getChildAt(it).findViewById<TextView>(R.id.user_name).text.toString() })

        // Each click is checked and then undone with popBackStack, so the next button is looked up
        // on the game-over screen again.
        fun clickThenBack(id: Int, expected: Int) {
            (screen.fragment as GameOverFragment).requireView().findViewById<View>(id).performClick()
            screen.idle()
            assertEquals(expected, nav.currentDestination!!.id)
            nav.popBackStack(); screen.idle()
        }
        clickThenBack(R.id.find_rating_txt, R.id.userRatingsFragment)
        clickThenBack(R.id.menu_btn, R.id.gameTypesFragment)
        // Back lands on game types as a forward navigation, which is why popping the back stack
        // afterwards returns to the game-over screen.
        screen.activity.onBackPressedDispatcher.onBackPressed(); screen.idle()
        assertEquals(R.id.gameTypesFragment, nav.currentDestination!!.id)
        nav.popBackStack(); screen.idle()
        (screen.fragment as GameOverFragment).requireView().findViewById<View>(R.id.play_again_btn).performClick()
        screen.idle()
        assertEquals(R.id.trueFalseGameFragment, nav.currentDestination!!.id)
    }
}
