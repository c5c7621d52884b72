package app.games.hardmath

import com.bellaren.matematika.ui.fragments.games.hardmath.HardMathGameFragment
import kotlinx.coroutines.delay

/**
 * Shows question number 1 once delay(1000) has returned.
 */
suspend fun HardMathGameFragment.HardMathDelayedStart() {
    delay(1000)
    showQuestion(1)
}
