/*
 * Exercises the challenge result screen from both sides of one finished challenge and from the
 * challenger's side of one unfinished challenge. The test seeds a player rating and two challenge
 * records in the database. It switches the signed-in identity in shared preferences between
 * openings: first as the opponent who lost 2 to 4, then as the challenger who won, then on the
 * challenge whose opponent is only ACCEPTED. The local open helper navigates and waits on both
 * looper and real time, so each opening sees the freshly loaded record, and every seeded node is
 * removed at the end.
 */
package com.bellaren.matematika.ui.fragments.games.challenge.result

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import com.bellaren.matematika.MainScreen
import com.bellaren.matematika.R
import com.bellaren.matematika.models.Challenge
import com.bellaren.matematika.models.ChallengeStatus
import com.bellaren.matematika.models.UserRating
import com.google.firebase.database.FirebaseDatabase
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The result as each side sees it: the loser's view gives the winner 5 points, the winner gets 5 xp and a rematch; unfinished waits; the winner's XP line only on a win. */
@RunWith(RobolectricTestRunner::class)
class ChallengeResultScreenTest {
    @Test
    fun loserSeesLostAndPaysTheWinnerWinnerSeesWonAndRematchesUnfinishedWaits() {
        val app = RuntimeEnvironment.getApplication()
        val prefs = app.getSharedPreferences("my_prefs", Context.MODE_PRIVATE)
        val db = FirebaseDatabase.getInstance("https://sample-rtdb.example/").reference
        val ann = "r6b-res-ann"
        // The winner starts at 10 points, so the 5 points added when the loser views the result
        // can be checked as 15.
        db.child("players").child(ann).setValue(UserRating().apply { points = 10; userName = "Ann"; userKey = ann })
        db.child("challenges/r6b-res-1").setValue(Challenge("r6b-res-1", ann, "Ann", 1, "r6b-res-bob", "Bob", 2, challengerScore = 4,
            opponentScore = 2, challengerStatus = ChallengeStatus.COMPLETED, opponentStatus = ChallengeStatus.COMPLETED))
        db.child("challenges/r6b-res-2").setValue(Challenge("r6b-res-2", ann, "Ann", 1, "r6b-res-cat", "Cat", 2, challengerScore = 3,
            challengerStatus = ChallengeStatus.COMPLETED, opponentStatus = ChallengeStatus.ACCEPTED))
        prefs.edit().putString("firebase_user_key", "r6b-res-bob").putString("user_name", "Bob").commit()
        val screen = MainScreen()
        // Each call navigates again on the same MainScreen with new arguments; ten rounds of 50 ms
        // looper time plus 10 ms real sleep give the database reads time to return.
        fun open(id: String): View {
            screen.navController.navigate(R.id.challengeResultScreen, bundleOf("challenge_id" to id))
            repeat(10) { screen.idle(50); Thread.sleep(10) }
            return screen.fragment.requireView()
        }
        fun text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()
        // Turns the visibility of the two XP views into a pair of booleans, so one assertion
        // covers both.
        fun winnersXpShown(view: View) = listOf(R.id.earned_xp_txt, R.id.xp_txt).map { view.findViewById<View>(it).visibility == View.VISIBLE }

        var view = open("r6b-res-1")
        assertEquals(app.getString(R.string.you_lost), text(view, R.id.result_txt))
        assertEquals("4 : 2", text(view, R.id.score))
        assertEquals(View.GONE, view.findViewById<View>(R.id.rematch).visibility)
        assertEquals(listOf(false, false), winnersXpShown(view))
        // Viewing the loss credits the winner's rating in the database, 10 + 5 = 15, not anything
        // stored for the viewer.
        assertEquals(15, db.child("players").child(ann).get().result.getValue(UserRating::class.java)!!.points)

        // The identity switches to the winner with 20 xp, so the win's 5 xp gives 25 in
        // preferences.
        prefs.edit().putString("firebase_user_key", ann).putString("user_name", "Ann").putInt("user_xp", 20).commit()
        view = open("r6b-res-1")
        assertEquals(app.getString(R.string.you_won), text(view, R.id.result_txt))
        assertEquals(25, prefs.getInt("user_xp", 0))
        assertEquals(listOf(true, true), winnersXpShown(view))
        view = open("r6b-res-2")
        assertEquals(app.getString(R.string.waiting_opponent), text(view, R.id.result_txt))
        assertEquals(listOf(false, false), winnersXpShown(view))
        // Rematch from the waiting challenge opens the confirm screen with the other side, the
        // unfinished opponent, passed as opponent_id.
        view.findViewById<View>(R.id.rematch).performClick()
        screen.idle()
        assertEquals(R.id.confirm_challenge_fragment, screen.navController.currentDestination!!.id)
        assertEquals("r6b-res-cat", screen.navController.currentBackStackEntry!!.arguments!!.getString("opponent_id"))
        listOf("players/$ann", "challenges/r6b-res-1", "challenges/r6b-res-2").forEach { db.child(it).removeValue() }
    }
}
