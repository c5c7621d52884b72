/*
 * Starts as the challenger of a finished 4 : 2 challenge, opens it from the challenges list and
 * checks the details card. The hard level pick is read from the screen's view model before the
 * rematch is sent. The rematch is then checked by loading the new challenge record whose id the
 * battle screen received. Cleanup removes both challenges, the rematch's questions and the
 * opponent's notice.
 */
package com.bellaren.matematika.ui.fragments.games.challenge.challenge_details

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bellaren.matematika.MainScreen
import com.bellaren.matematika.R
import com.bellaren.matematika.data.QuestionLevel
import com.bellaren.matematika.models.Challenge
import com.bellaren.matematika.models.ChallengeStatus
import com.google.firebase.database.FirebaseDatabase
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The challenger's result card opens the details; rematch at the picked level sends a new challenge to the same opponent and opens its battle. */
@RunWith(RobolectricTestRunner::class)
class ChallengeDetailsScreenTest {
    @Test
    fun resultCardOpensDetailsAndRematchStartsANewBattle() {
        val app = RuntimeEnvironment.getApplication()
        val db = FirebaseDatabase.getInstance("https://sample-rtdb.example/").reference
        db.child("challenges/r6b-det-1").setValue(Challenge("r6b-det-1", "r6b-det-ann", "Ann", 1, "r6b-det-bob", "Bob", 2,
            challengerScore = 4, opponentScore = 2, challengerStatus = ChallengeStatus.COMPLETED, opponentStatus = ChallengeStatus.COMPLETED))
        app.getSharedPreferences("my_prefs", Context.MODE_PRIVATE).edit()
            .putString("firebase_user_key", "r6b-det-ann").putString("user_name", "Ann").commit()
        val screen = MainScreen()
        fun pump() = repeat(20) { screen.idle(50); Thread.sleep(10) }
        // Navigates straight to the list, and pump lets the challenge records load before the row
        // is clicked.
        screen.navController.navigate(R.id.challengeFragment)
        pump()
        val list = screen.fragment.requireView().findViewById<RecyclerView>(R.id.challenges_rv)
        // This is the player's only challenge, so it is the first row.
        list.getChildAt(0).performClick()
        pump()
        assertEquals(R.id.challenge_details_fragment, screen.navController.currentDestination!!.id)
        val view = screen.fragment.requireView()
        // The challenger scored 4 against 2, so the card shows a win.
        assertEquals(app.getString(R.string.you_won), view.findViewById<TextView>(R.id.result_txt).text.toString())
        assertEquals("4 : 2", view.findViewById<TextView>(R.id.score).text.toString())
        assertEquals("Bob", view.findViewById<TextView>(R.id.opponent_name).text.toString())

        // The level is set on click, before any rematch is sent.
        view.findViewById<View>(R.id.hard_level).performClick()
        assertEquals(QuestionLevel.HARD, (screen.fragment as ChallengeDetailsScreen).viewModel.level)
        view.findViewById<View>(R.id.rematch).performClick()
        pump()
        assertEquals(R.id.challengeBattleScreen, screen.navController.currentDestination!!.id)
        val id = screen.navController.currentBackStackEntry!!.arguments!!.getString("challenge_id")!!
        val rematch = db.child("challenges").child(id).get().result.getValue(Challenge::class.java)!!
        // The roles stay the same: the earlier opponent is again the opponent, and the current
        // player is again the challenger.
        assertEquals("r6b-det-bob" to "r6b-det-ann", rematch.opponentId to rematch.challengerId)
        listOf("challenges/r6b-det-1", "challenges/$id", "questions/$id", "new_challenges/r6b-det-bob").forEach { db.child(it).removeValue() }
    }
}
