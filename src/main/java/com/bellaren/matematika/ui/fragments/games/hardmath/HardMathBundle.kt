package com.bellaren.matematika.ui.fragments.games.hardmath

import android.os.Bundle
import androidx.core.os.bundleOf
import app.games.hardmath.HardMathViewModel

/**
 * Arguments of the game-over screen after a hard math round. Hard math always lets the player
 * earn coins, and the score goes as a String.
 */
fun hardMathBundle(
    viewModel: HardMathViewModel,
    isNewRecord: Boolean,
    userAnswer: String?,
    correctAnswer: String?
): Bundle = bundleOf(
    "is_new_record" to isNewRecord,
    "canUserEarnCoins" to true,
    "user_answer" to userAnswer,
    "correct_answer" to correctAnswer,
    "user_score" to viewModel.score.toString()
)
