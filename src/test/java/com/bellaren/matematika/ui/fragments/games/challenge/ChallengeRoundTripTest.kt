/*
 * Plays one challenge from both sides on a single device, switching players by rewriting the
 * stored player key and name and building a new screen. The first player starts the challenge from
 * the confirm screen and answers everything right. The second player then sees the notice, opens
 * the challenge list through the game types cards, accepts and answers everything wrong. The
 * shared database carries the challenge, its questions and the ratings between the two screens,
 * and the final check reads the first player's points.
 */
package com.bellaren.matematika.ui.fragments.games.challenge

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.bellaren.matematika.MainScreen
import com.bellaren.matematika.R
import com.bellaren.matematika.models.ChallengeQuestions
import com.bellaren.matematika.models.UserRating
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Two players: Ann challenges Bob and plays; Bob gets the notice, accepts from the list, plays and loses; Ann gains the points. */
@RunWith(RobolectricTestRunner::class)
class ChallengeRoundTripTest {
    private val app = RuntimeEnvironment.getApplication()
    private val db = FirebaseDatabase.getInstance("https://sample-rtdb.example/").reference
    private val ann = "r6b-trip-ann"
    private val bob = "r6b-trip-bob"

    /**
     * The auth user is created first, and the preferences are written before the screen is built,
     * so the new screen starts as that player.
     */
    private fun playAs(key: String, name: String, email: String): MainScreen {
        FirebaseAuth.getInstance().createUserWithEmailAndPassword(email, "secret1")
        app.getSharedPreferences("my_prefs", Context.MODE_PRIVATE).edit()
            .putString("firebase_user_key", key).putString("user_name", name).putInt("user_xp", 10).commit()
        return MainScreen()
    }

    /**
     * Runs twenty rounds of 50 ms of looper time and 10 ms of real sleep, so work finishing off
     * the main thread can post its results back.
     */
    private fun pump(screen: MainScreen) = repeat(20) { screen.idle(50); Thread.sleep(10) }

    /** Answers every question, rightly or wrongly, and returns the result screen's text. */
    private fun battle(screen: MainScreen, right: Boolean): String {
        assertEquals(R.id.challengeBattleScreen, screen.navController.currentDestination!!.id)
        // The battle's challenge id comes from the back stack entry's arguments, and the stored
        // questions are kept under that id.
        val id = screen.navController.currentBackStackEntry!!.arguments!!.getString("challenge_id")!!
        val questions = db.child("questions").child(id).get().result.getValue(ChallengeQuestions::class.java)!!.questions
        // Each stored question's answer tells which button text is the right one to press.
        for (question in questions) {
            val view = screen.fragment.requireView()
            listOf(R.id.choice_1_btn, R.id.choice_2_btn, R.id.choice_3_btn, R.id.choice_4_btn).map { view.findViewById<Button>(it) }
                .first { (it.text.toString() == question.answer.toString()) == right }.performClick()
            // idle() lets the screen show the next question before the loop looks up the buttons
            // again.
            screen.idle()
        }
        pump(screen)
        assertEquals(R.id.challengeResultScreen, screen.navController.currentDestination!!.id)
        return screen.fragment.requireView().findViewById<TextView>(R.id.result_txt).text.toString()
    }

    @Test
    fun aChallengeSentByOnePlayerIsNoticedAcceptedPlayedAndWon() {
        db.child("players").child(ann).setValue(UserRating(points = 10, userName = "Ann", userKey = ann))
        val first = playAs(ann, "Ann", "ann.trip@example.com")
        first.navController.navigate(R.id.confirm_challenge_fragment,
            bundleOf("opponent_id" to bob, "opponent_name" to "Bob", "opponent_image_code" to 2))
        first.idle()
        first.fragment.requireView().findViewById<View>(R.id.start_btn).performClick()
        pump(first)
        // The opponent has not played yet, so the result screen shows the waiting text instead of
        // a win or a loss.
        assertEquals(app.getString(R.string.waiting_opponent), battle(first, right = true))

        val second = playAs(bob, "Bob", "bob.trip@example.com")
        pump(second)
        assertEquals("You received new challenge from Ann",
            second.activity.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString())
        second.activity.findViewById<View>(R.id.play_btn).performClick()
        second.idle()
        val cards = second.fragment.requireView().findViewById<RecyclerView>(R.id.rv_game_types)
        // Position 8 starts off screen, and scrolling makes its view holder exist before it is
        // looked up.
        cards.scrollToPosition(8)
        second.idle()
        cards.findViewHolderForAdapterPosition(8)!!.itemView.performClick()
        pump(second)
        val row = second.fragment.requireView().findViewById<RecyclerView>(R.id.challenges_rv).getChildAt(0)
        assertEquals(app.getString(R.string.opponent_challenged_you, "Ann"), row.findViewById<TextView>(R.id.challenged_txt).text.toString())
        row.findViewById<View>(R.id.accept_challenge_btn).performClick()
        pump(second)
        assertEquals(app.getString(R.string.you_lost), battle(second, right = false))
        // The first player's rating goes from the seeded 10 to 15, a gain of 5 points for the win.
        assertEquals(15, db.child("players").child(ann).get().result.getValue(UserRating::class.java)!!.points)
        listOf("players/$ann", "new_challenges/$bob").forEach { db.child(it).removeValue() }
    }
}
