/*
 * Builds hard math questions and measures each question's time on the elapsed-realtime clock,
 * pausing that clock while the screen is inactive.
 */
package app.games.hardmath

import android.os.SystemClock
import androidx.lifecycle.ViewModel
import com.bellaren.matematika.data.Game
import com.bellaren.matematika.models.HardQuestion
import kotlin.math.max

/**
 * State of the hard math game. A question hides one of the three numbers of
 * "first sign second = third" (questionPosition 1 to 3) and the hidden number is the answer; the
 * operands grow with the score. The question clock stops while the screen is stopped, so a timer
 * restarted from onResume continues the current question's time.
 */
class HardMathViewModel : ViewModel() {

    @JvmField var score = 0
    /** Hints left in this game; each marks the correct button once. */
    var hintsLeft = 3
    @JvmField var currentQuestion: HardQuestion? = null
    var correctIndex = -1
    var continueIndex = -1
    /** An open offer ends the question's clock: the question that follows gets its full time. */
    var isContinuing = false
        set(value) {
            // A timedScore of -1 never equals a score, so the next remainingTime call restarts the
            // clock at the full duration.
            if (value) timedScore = -1
            field = value
        }
    val questionDuration = 10000L

    /**
     * The score the clock was started for. startedAt is when it started, and stoppedAt is when the
     * screen stopped, or -1 while the clock runs.
     */
    private var timedScore = -1
    private var startedAt = 0L
    private var stoppedAt = -1L

    var isScreenActive = true
        set(value) {
            if (field && !value) {
                stoppedAt = SystemClock.elapsedRealtime()
            } else if (!field && value && stoppedAt >= 0) {
                // Moves the start forward by the paused span. Stopped at 5000 ms with a start of
                // 2000 and resumed at 8000, the start becomes 5000, so 3000 ms stay used.
                startedAt += SystemClock.elapsedRealtime() - stoppedAt
                stoppedAt = -1
            }
            field = value
        }

    fun generateQuestion(score: Int): String {
        val sign = Game.signs[(0..3).random()]
        // At score 2 the operands reach 20; a multiplier or divisor runs from 2 to 12 at that
        // score and stops growing at 20 from score 10.
        val limit = 10 + score * 5
        var firstNumber = (1..limit).random()
        var secondNumber = (1..limit).random()
        when (sign) {
            "-" -> if (firstNumber < secondNumber) firstNumber = secondNumber.also { secondNumber = firstNumber }
            "*" -> secondNumber = (2..(10 + score).coerceAtMost(20)).random()
            "/" -> {
                secondNumber = (2..(10 + score).coerceAtMost(20)).random()
                // Building the first number as a multiple keeps division exact: divisor 4 and
                // factor 7 give 28, which 4 divides.
                firstNumber = secondNumber * (1..10).random()
            }
        }
        val thirdNumber = Game.getTrueAnswer(sign, firstNumber, secondNumber)
        val questionPosition = (1..3).random()
        val answer = when (questionPosition) {
            1 -> firstNumber
            2 -> secondNumber
            else -> thirdNumber
        }
        currentQuestion = HardQuestion(
            firstNumber, secondNumber, thirdNumber, answer, sign, questionPosition,
            bracketPosition = 0, wrongAnswers = Game.getSetOfWrongAnswers(answer)
        )
        val first = if (questionPosition == 1) "?" else "$firstNumber"
        val second = if (questionPosition == 2) "?" else "$secondNumber"
        val third = if (questionPosition == 3) "?" else "$thirdNumber"
        return "$first $sign $second = $third"
    }

    /** Time left on the current question; a new score starts a new question's full time. */
    fun remainingTime(): Long {
        val now = SystemClock.elapsedRealtime()
        // The first call after a score change starts a fresh full question; if the screen is
        // inactive then, the clock starts already paused.
        if (timedScore != score) {
            timedScore = score
            startedAt = now
            stoppedAt = if (isScreenActive) -1 else now
        }
        val end = if (stoppedAt >= 0) stoppedAt else now
        return max(0L, questionDuration - (end - startedAt))
    }

    /**
     * True only when a question exists, no continue offer is open and the clock already belongs to
     * the current score, so a restart continues the question's time instead of starting fresh.
     */
    fun shouldResumeTimer(): Boolean = currentQuestion != null && !isContinuing && timedScore == score
}
