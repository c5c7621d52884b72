/*
 * A Runnable that opens the game-over screen with the multiplication result, reading the shared
 * refs only when it runs.
 */
package app.games.multiplication

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.bellaren.matematika.R
import com.bellaren.matematika.ui.fragments.games.multtable.MultiplicationGameFragment
import kotlin.jvm.internal.Ref

/**
 * Opens the game-over screen after the answers were shown. passed is true when the level was
 * finished.
 */
class AnswerRevealTask(
    private val fragment: MultiplicationGameFragment,
    private val isNewRecord: Ref.BooleanRef,
    private val userAnswer: Ref.ObjectRef<String>,
    private val correctAnswer: Ref.ObjectRef<String>,
    private val passed: Boolean
) : Runnable {

    override fun run() {
        // Does nothing once the fragment is detached.
        if (!fragment.isAdded) return
        // The refs are read here, not when the task is made, so values set after it was created
        // still reach the screen. The score is sent as text.
        fragment.findNavController().navigate(
            R.id.gameOverActivity,
            bundleOf(
                "is_new_record" to isNewRecord.element,
                "canUserEarnCoins" to true,
                "user_answer" to userAnswer.element,
                "correct_answer" to correctAnswer.element,
                "user_score" to fragment.correctCount.toString(),
                "is_multiplication_passed" to passed
            )
        )
    }
}
