/*
 * Plays a stored challenge as its opponent on the challenge battle screen. The challenge and its
 * questions are written to the database and the player key is set in shared preferences; then the
 * screen is opened with the challenge id, and everything it shows comes from those records. The
 * first test answers one question, lets the next time out and answers the last, then reads back
 * the saved score and status. The second test leaves in the middle of an answer and checks the
 * record once the timers' time has passed.
 */
package com.bellaren.matematika.ui.fragments.games.challenge.battle

import android.content.Context
import android.widget.Button
import android.widget.TextView
import androidx.core.os.bundleOf
import com.bellaren.matematika.MainScreen
import com.bellaren.matematika.R
import com.bellaren.matematika.models.Challenge
import com.bellaren.matematika.models.ChallengeQuestions
import com.bellaren.matematika.models.ChallengeStatus
import com.bellaren.matematika.models.MathQuestion
import com.bellaren.matematika.models.QuestionMarkPosition
import com.google.firebase.database.FirebaseDatabase
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The opponent plays the stored questions, one timer each; the score is saved and the result opens. */
@RunWith(RobolectricTestRunner::class)
class ChallengeBattleScreenTest {
    @Test
    fun storedQuestionsArePlayedAndTheScoreIsSavedThenTheResultOpens() {
        val db = FirebaseDatabase.getInstance("https://sample-rtdb.example/").reference
        val id = "r6b-battle-1"
        db.child("challenges").child(id).setValue(Challenge(id, "r6b-bat-ann", "Ann", 1, "r6b-bat-bob", "Bob", 2,
            challengerScore = 1, challengerStatus = ChallengeStatus.COMPLETED, opponentStatus = ChallengeStatus.ACCEPTED))
        // Each question's sixth argument is the answer the test presses, and the list holds the
        // three other choices; the three mark positions produce the three question layouts
        // asserted below.
        val questions = listOf(
            MathQuestion(2, 3, 5, "+", QuestionMarkPosition.END, 5, listOf("4", "6", "7")),
            MathQuestion(9, 4, 5, "-", QuestionMarkPosition.START, 9, listOf("8", "10", "11")),
            MathQuestion(3, 4, 12, "*", QuestionMarkPosition.MIDDLE, 4, listOf("3", "5", "6")))
        db.child("questions").child(id).setValue(ChallengeQuestions(id, questions))
        RuntimeEnvironment.getApplication().getSharedPreferences("my_prefs", Context.MODE_PRIVATE).edit()
            .putString("firebase_user_key", "r6b-bat-bob").putString("user_name", "Bob").commit()
        val screen = MainScreen()
        screen.navController.navigate(R.id.challengeBattleScreen, bundleOf("challenge_id" to id))
        // Ten rounds of looper time with short real sleeps let the database reads reach the
        // screen.
        fun pump() = repeat(10) { screen.idle(20); Thread.sleep(10) }
        pump()
        val view = screen.fragment.requireView()
        val buttons = listOf(R.id.choice_1_btn, R.id.choice_2_btn, R.id.choice_3_btn, R.id.choice_4_btn).map { view.findViewById<Button>(it) }
        fun press(text: String) = buttons.first { it.text.toString() == text }.performClick()

        assertEquals("2 + 3 = ?", view.findViewById<TextView>(R.id.question_txt).text.toString())
        // A right answer shows the next question at once.
        press("5")
        assertEquals("? - 4 = 5", view.findViewById<TextView>(R.id.question_txt).text.toString())
        screen.idle(10_000) // the second question's time runs out
        // Question three follows the timeout, so the missed second question scores nothing.
        assertEquals("3  * ? = 12", view.findViewById<TextView>(R.id.question_txt).text.toString())
        press("4")
        pump()

        val saved = db.child("challenges").child(id).get().result.getValue(Challenge::class.java)!!
        // Questions one and three were answered right and question two timed out, so the score is
        // 2.
        assertEquals(2, saved.opponentScore)
        assertEquals(ChallengeStatus.COMPLETED, saved.opponentStatus)
        assertEquals(R.id.challengeResultScreen, screen.navController.currentDestination!!.id)
        db.child("challenges").child(id).removeValue()
        db.child("questions").child(id).removeValue()
    }

    @Test
    fun leavingTheBattleStopsItsTimer() {
        val db = FirebaseDatabase.getInstance("https://sample-rtdb.example/").reference
        val id = "r6b-battle-2"
        // No statuses are given here, so the final assertion reads whatever the record holds when
        // nothing has completed it.
        db.child("challenges").child(id).setValue(Challenge(id, "r6b-bat-ann", "Ann", 1, "r6b-bat-bob", "Bob", 2))
        db.child("questions").child(id).setValue(ChallengeQuestions(id, List(2) { MathQuestion(2, 3, 5, "+", QuestionMarkPosition.END, 5, listOf("4", "6", "7")) }))
        RuntimeEnvironment.getApplication().getSharedPreferences("my_prefs", Context.MODE_PRIVATE).edit()
            .putString("firebase_user_key", "r6b-bat-bob").commit()
        val screen = MainScreen()
        screen.navController.navigate(R.id.challengeBattleScreen, bundleOf("challenge_id" to id))
        repeat(10) { screen.idle(20); Thread.sleep(10) }
        // Left right after an answer, while its colour is still shown.
        screen.fragment.requireView().findViewById<Button>(R.id.choice_1_btn).performClick()
        screen.activity.onBackPressedDispatcher.onBackPressed()
        // 25 seconds of looper time is more than both questions' timers would need, so a timer
        // still running would have finished the battle.
        screen.idle(25_000)
        assertEquals(R.id.homeFragment, screen.navController.currentDestination!!.id)
        // A status of NOT_STARTED after all that time means the abandoned battle saved no result.
        assertEquals(ChallengeStatus.NOT_STARTED, db.child("challenges").child(id).get().result.getValue(Challenge::class.java)!!.opponentStatus)
        db.child("challenges").child(id).removeValue()
        db.child("questions").child(id).removeValue()
    }
}
