/*
 * Starts a true/false round after a short pause.
 */
package app.games.truefalse

import com.bellaren.matematika.ui.fragments.games.truefalse.TrueFalseGameFragment
import kotlinx.coroutines.delay

/**
 * Waits 1000 ms, then shows the first question at the current difficulty.
 */
suspend fun RoundIntro(fragment: TrueFalseGameFragment) {
    // delay suspends without blocking a thread, and cancelling the calling scope here skips the
    // question.
    delay(1000)
    fragment.generateQuestion(fragment.viewModel.nowLevel)
}
