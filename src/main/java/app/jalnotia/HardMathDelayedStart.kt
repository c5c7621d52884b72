package app.jalnotia

import com.bellaren.matematika.ui.fragments.games.hardmath.HardMathGameFragment
import com.bumptech.glide.f_2

/**
 * Shows question number 1 once f_2.k(1000) has returned.
 */
suspend fun HardMathGameFragment.HardMathDelayedStart() {
    f_2.k(1000)
    showQuestion(1)
}
