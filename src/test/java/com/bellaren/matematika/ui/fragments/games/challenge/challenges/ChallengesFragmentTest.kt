/*
 * Seeds four challenges: two sent to the player, one the player sent and finished, and one between
 * two other players. It then opens the challenge list through the game types cards. Rows are
 * matched by what they show, never by position, so the order of the list does not matter.
 * Declining and accepting are checked through the opponentStatus field in the database. The second
 * test covers a player with no challenges and a pull to refresh.
 */
package com.bellaren.matematika.ui.fragments.games.challenge.challenges

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bellaren.matematika.MainScreen
import com.bellaren.matematika.R
import com.bellaren.matematika.models.Challenge
import com.bellaren.matematika.models.ChallengeStatus
import com.google.firebase.database.FirebaseDatabase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Game types' challenge card opens the list: own challenges both ways, result cards, decline and accept. */
@RunWith(RobolectricTestRunner::class)
class ChallengesFragmentTest {
    private val app = RuntimeEnvironment.getApplication()
    private val db = FirebaseDatabase.getInstance("https://sample-rtdb.example/").reference
    private val me = "r6b-list-ann"

    /**
     * Removes the four seeded challenges after each test, whatever the test changed.
     */
    @After
    fun cleanUp() {
        listOf("r6b-l1", "r6b-l2", "r6b-l3", "r6b-l4").forEach { db.child("challenges").child(it).removeValue() }
    }

    private fun pump(screen: MainScreen) = repeat(20) { screen.idle(50); Thread.sleep(10) }

    @Test
    fun listShowsRequestsAndResultsDeclineDropsOneAcceptOpensItsBattle() {
        fun put(c: Challenge) = db.child("challenges").child(c.challengeId).setValue(c)
        put(Challenge("r6b-l1", "r6b-list-bob", "Bob", 1, me, "Ann", 2, date = 1))
        put(Challenge("r6b-l2", "r6b-list-cat", "Cat", 1, me, "Ann", 2, date = 2))
        put(Challenge("r6b-l3", me, "Ann", 2, "r6b-list-bob", "Bob", 1, challengerScore = 4, opponentScore = 2, date = 3,
            challengerStatus = ChallengeStatus.COMPLETED, opponentStatus = ChallengeStatus.COMPLETED))
        // Neither side of this challenge is the current player, so it must never be listed.
        put(Challenge("r6b-l4", "r6b-list-dan", "Dan", 1, "r6b-list-eve", "Eve", 2, date = 4))
        app.getSharedPreferences("my_prefs", Context.MODE_PRIVATE).edit()
            .putString("firebase_user_key", me).putString("user_name", "Ann").commit()
        val screen = MainScreen()
        screen.activity.findViewById<View>(R.id.play_btn).performClick()
        screen.idle()
        val cards = screen.fragment.requireView().findViewById<RecyclerView>(R.id.rv_game_types)
        cards.scrollToPosition(8)
        screen.idle()
        cards.findViewHolderForAdapterPosition(8)!!.itemView.performClick()
        pump(screen)
        assertEquals(R.id.challengeFragment, screen.navController.currentDestination!!.id)

        // Rows by what they show: the request text, or the result on a result card.
        fun rows(): Sequence<Pair<String, View>> {
            val list = screen.fragment.requireView().findViewById<RecyclerView>(R.id.challenges_rv)
            // The sequence is lazy, so first() in row() stops scrolling once a match is found, and
            // every call reads the list afresh after a change.
            return (0 until list.adapter!!.itemCount).asSequence().map { position ->
                list.scrollToPosition(position)
                screen.idle()
                val row = list.findViewHolderForAdapterPosition(position)!!.itemView
                val result = row.findViewById<View>(R.id.challenge_result_layout)
                (if (result.visibility == View.VISIBLE) row.findViewById<TextView>(R.id.result).text.toString()
                else row.findViewById<TextView>(R.id.challenged_txt).text.toString()) to row
            }
        }
        fun row(shown: String) = rows().first { it.first == shown }.second
        val fromBob = app.getString(R.string.opponent_challenged_you, "Bob")
        val fromCat = app.getString(R.string.opponent_challenged_you, "Cat")
        // A set is compared because the order is not fixed, and the unrelated challenge must add
        // nothing to it.
        assertEquals(setOf(fromBob, fromCat, app.getString(R.string.you_won)), rows().map { it.first }.toSet())
        assertEquals(View.VISIBLE, row(fromCat).findViewById<View>(R.id.accept_challenge_btn).visibility)

        row(fromCat).findViewById<View>(R.id.decline_challenge_btn).performClick()
        pump(screen)
        // The status is stored under its name and read back here as a string.
        assertEquals("DECLINED", db.child("challenges/r6b-l2/opponentStatus").get().result.getValue(String::class.java))
        // The declined request leaves the list, and the other rows stay.
        assertEquals(setOf(fromBob, app.getString(R.string.you_won)), rows().map { it.first }.toSet())

        row(fromBob).findViewById<View>(R.id.accept_challenge_btn).performClick()
        pump(screen)
        assertEquals("ACCEPTED", db.child("challenges/r6b-l1/opponentStatus").get().result.getValue(String::class.java))
        assertEquals(R.id.challengeBattleScreen, screen.navController.currentDestination!!.id)
        // The battle receives the accepted challenge's id as its argument.
        assertEquals("r6b-l1", screen.navController.currentBackStackEntry!!.arguments!!.getString("challenge_id"))
    }

    @Test
    fun aPlayerWithoutChallengesSeesTheEmptyNoticeAndARefreshEnds() {
        app.getSharedPreferences("my_prefs", Context.MODE_PRIVATE).edit()
            .putString("firebase_user_key", "r6b-list-nobody").commit()
        val screen = MainScreen()
        screen.navController.navigate(R.id.challengeFragment)
        pump(screen)
        val view = screen.fragment.requireView()
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.no_challenges_layout).visibility)
        assertEquals(View.GONE, view.findViewById<View>(R.id.challenges_rv).visibility)

        // A pull to refresh reloads and ends its spinner.
        val swipe = view.findViewById<SwipeRefreshLayout>(R.id.swipe_to_refresh)
        // Starts the spinner the way a pull would.
        swipe.isRefreshing = true
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(swipe)
            as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        pump(screen)
        // The fragment's reload must clear the spinner when it finishes.
        assertFalse(swipe.isRefreshing)
    }
}
