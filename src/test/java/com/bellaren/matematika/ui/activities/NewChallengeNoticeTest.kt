/*
 * Plays the receiving side of a challenge against the realtime database. With a key stored for the
 * player, it writes a challenge and a matching entry under new_challenges. It then expects the
 * snackbar notice, the status NOT_STARTED, and a count of 1 on the card at position 8 of the game
 * types list. After the challenge is accepted from that card's list, the status is ACCEPTED. Going
 * back Home and reopening the list must show the count hidden. The written entries are removed at
 * the end.
 */
package com.bellaren.matematika.ui.activities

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

/** A challenge sent while the app runs shows a notice, is marked seen, and counts on the challenge card until accepted. */
@RunWith(RobolectricTestRunner::class)
class NewChallengeNoticeTest {
    @Test
    fun newChallengeShowsANoticeAndTheCardCountsItUntilAccepted() {
        val db = FirebaseDatabase.getInstance("https://sample-rtdb.example/").reference
        val bob = "r6b-new-bob"
        // The key is stored before MainScreen is built, so the app starts with this player's key.
        RuntimeEnvironment.getApplication().getSharedPreferences("my_prefs", Context.MODE_PRIVATE).edit()
            .putString("firebase_user_key", bob).putString("user_name", "Bob").commit()
        val screen = MainScreen()
        // Twenty rounds of 50 ms looper time and 10 ms real sleep give the asynchronous database
        // callbacks time to be handled.
        fun pump() = repeat(20) { screen.idle(50); Thread.sleep(10) }
        // Both records are written after the screen is up, so the app receives them while it runs.
        db.child("challenges/r6b-new-1").setValue(Challenge("r6b-new-1", "r6b-new-ann", "Ann", 1, bob, "Bob", 2))
        db.child("new_challenges").child(bob).child("r6b-new-1").setValue(NotifyChallenge("r6b-new-ann", "r6b-new-1", 5))
        pump()
        assertEquals("You received new challenge from Ann",
            screen.activity.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString())
        // Reading the status back shows what the app wrote to the entry after showing the notice.
        assertEquals("NOT_STARTED", db.child("new_challenges/$bob/r6b-new-1/status").get().result.getValue(String::class.java))

        screen.activity.findViewById<View>(R.id.play_btn).performClick()
        pump()
        val cards = screen.fragment.requireView().findViewById<RecyclerView>(R.id.rv_game_types)
        // Scrolls first, because findViewHolderForAdapterPosition returns null for a row that has
        // not been laid out.
        cards.scrollToPosition(8)
        screen.idle()
        val count = cards.findViewHolderForAdapterPosition(8)!!.itemView.findViewById<TextView>(R.id.new_challenges_count)
        assertEquals(View.VISIBLE, count.visibility)
        assertEquals("1", count.text.toString())

        // Once accepted it no longer waits: the card drops the count.
        cards.findViewHolderForAdapterPosition(8)!!.itemView.performClick()
        pump()
        // The only pending challenge is the first row of the list.
        screen.fragment.requireView().findViewById<RecyclerView>(R.id.challenges_rv).getChildAt(0)
            .findViewById<View>(R.id.accept_challenge_btn).performClick()
        pump()
        assertEquals("ACCEPTED", db.child("new_challenges/$bob/r6b-new-1/status").get().result.getValue(String::class.java))
        // Backs out one destination at a time until Home, however deep the accept left the stack.
        while (screen.navController.currentDestination!!.id != R.id.homeFragment) {
            screen.activity.onBackPressedDispatcher.onBackPressed()
            screen.idle()
        }
        // Reopening the list rebuilds the card, so its count reflects the new status.
        screen.activity.findViewById<View>(R.id.play_btn).performClick()
        pump()
        val again = screen.fragment.requireView().findViewById<RecyclerView>(R.id.rv_game_types)
        again.scrollToPosition(8)
        screen.idle()
        assertEquals(View.GONE, again.findViewHolderForAdapterPosition(8)!!.itemView.findViewById<View>(R.id.new_challenges_count).visibility)
        // Cleanup runs only if every assertion above passed.
        listOf("challenges/r6b-new-1", "new_challenges/$bob").forEach { db.child(it).removeValue() }
    }
}
