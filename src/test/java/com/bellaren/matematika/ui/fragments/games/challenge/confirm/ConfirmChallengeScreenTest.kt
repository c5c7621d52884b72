/*
 * Drives the challenge confirmation screen end to end under Robolectric against the realtime
 * database. It seeds the signed-in player's key and name in shared preferences, then navigates to
 * the confirm destination with the opponent's id, name and image code. It picks the hard level and
 * presses start, then reads the new challenge id from the battle destination's arguments. It
 * checks the three database nodes written under that id and removes them afterwards, so repeated
 * runs leave no records behind.
 */
package com.bellaren.matematika.ui.fragments.games.challenge.confirm

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import com.bellaren.matematika.MainScreen
import com.bellaren.matematika.R
import com.bellaren.matematika.data.QuestionLevel
import com.bellaren.matematika.models.Challenge
import com.bellaren.matematika.models.ChallengeQuestions
import com.bellaren.matematika.models.NotifyChallenge
import com.google.firebase.database.FirebaseDatabase
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Confirming a challenge stores its questions and record, notifies the opponent and opens the battle. */
@RunWith(RobolectricTestRunner::class)
class ConfirmChallengeScreenTest {
    @Test
    fun startStoresTheChallengeNotifiesTheOpponentAndOpensTheBattle() {
        val db = FirebaseDatabase.getInstance("https://sample-rtdb.example/").reference
        // The screen takes the challenger's key and name from these preferences; commit writes
        // synchronously, so both are in place before MainScreen is built.
        RuntimeEnvironment.getApplication().getSharedPreferences("my_prefs", Context.MODE_PRIVATE).edit()
            .putString("firebase_user_key", "r6b-send-ann").putString("user_name", "Ann").commit()
        val screen = MainScreen()
        screen.navController.navigate(R.id.confirm_challenge_fragment,
            bundleOf("opponent_id" to "r6b-send-bob", "opponent_name" to "Bob", "opponent_image_code" to 3))
        screen.idle()
        val view = screen.fragment.requireView()
        assertEquals("Ann", view.findViewById<TextView>(R.id.challenger_name).text.toString())
        assertEquals("Bob", view.findViewById<TextView>(R.id.opponent_name).text.toString())
        view.findViewById<View>(R.id.hard_level).performClick()
        assertEquals(QuestionLevel.HARD, (screen.fragment as ConfirmChallengeScreen).viewModel.level)
        view.findViewById<View>(R.id.start_btn).performClick()
        // The database writes finish asynchronously, so the test alternates 50 ms of looper time
        // with a 10 ms real sleep twenty times, about 1.2 s in all, before it looks at the
        // results.
        repeat(20) { screen.idle(50); Thread.sleep(10) }

        assertEquals(R.id.challengeBattleScreen, screen.navController.currentDestination!!.id)
        // The challenge id exists only in the battle destination's arguments, so every read below
        // follows the key the screen itself generated.
        val id = screen.navController.currentBackStackEntry!!.arguments!!.getString("challenge_id")!!
        val challenge = db.child("challenges").child(id).get().result.getValue(Challenge::class.java)!!
        assertEquals(listOf("r6b-send-ann", "Ann", "r6b-send-bob", "Bob", 3),
            listOf(challenge.challengerId, challenge.challengerName, challenge.opponentId, challenge.opponentName, challenge.opponentImageCode))
        // The question set is stored under its own node keyed by the same id, and five questions
        // are expected in it.
        assertEquals(5, db.child("questions").child(id).get().result.getValue(ChallengeQuestions::class.java)!!.questions.size)
        val notice = db.child("new_challenges/r6b-send-bob").child(id).get().result.getValue(NotifyChallenge::class.java)!!
        assertEquals("r6b-send-ann", notice.challengerId)
        // All three nodes are removed so the shared database keeps nothing from this run.
        db.child("new_challenges/r6b-send-bob").removeValue()
        db.child("challenges").child(id).removeValue()
        db.child("questions").child(id).removeValue()
    }
}
