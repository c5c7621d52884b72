/*
 * Drives the per-question countdown for two game screens from one CountDownTimer subclass. Exactly
 * one of the two fragment references is set, depending on which constructor was used.
 */
package app.games

import android.os.CountDownTimer
import com.bellaren.matematika.ui.fragments.games.multtable.MultiplicationGameFragment
import com.bellaren.matematika.ui.fragments.games.truefalse.TrueFalseGameFragment

/**
 * Per-question countdown of the true/false and multiplication games, ticking every 100 ms into the
 * screen's progress bar. Running out of time opens the continue dialog; for multiplication 0 marks
 * the timeout, as no button was chosen.
 */
class QuestionCountDownTimer private constructor(
    millis: Long,
    private val trueFalse: TrueFalseGameFragment?,
    private val multiplication: MultiplicationGameFragment?
) : CountDownTimer(millis, 100) {

    constructor(fragment: TrueFalseGameFragment, millis: Long) : this(millis, fragment, null)

    /**
     * Multiplication always gets 10 seconds, so the bar's max is set once to 100 steps of 100 ms;
     * the true/false constructor sets no max.
     */
    constructor(fragment: MultiplicationGameFragment) : this(QUESTION_MILLIS, null, fragment) {
        fragment.binding?.progressBar?.max = (QUESTION_MILLIS / 100).toInt()
    }

    override fun onTick(millisUntilFinished: Long) {
        if (trueFalse != null) {
            trueFalse.viewModel.millisLeft = millisUntilFinished
            // A millisUntilFinished of 4370 is stored as 4370 and shows 43 of the bar's steps.
            trueFalse.binding.progress.progress = (millisUntilFinished / 100).toInt()
        }
        multiplication?.binding?.progressBar?.progress = (millisUntilFinished / 100).toInt()
    }

    override fun onFinish() {
        if (trueFalse != null) {
            // Zero is written before the dialog opens, so the view model no longer holds the last
            // tick's time.
            trueFalse.viewModel.millisLeft = 0
            trueFalse.binding.progress.progress = 0
            trueFalse.showContinueDialog()
        }
        if (multiplication != null) {
            multiplication.binding?.progressBar?.progress = 0
            multiplication.showContinueDialog(0)
        }
    }

    private companion object {
        const val QUESTION_MILLIS = 10000L
    }
}
