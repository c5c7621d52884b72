/*
 * Holds one arithmetic question; every field has a default (-1 or empty marks unset), so it can be
 * built without arguments.
 */
package com.bellaren.matematika.models

import androidx.annotation.Keep

@Keep
data class MathQuestion(
    val firstNumber: Int = -1,
    val secondNumber: Int = -1,
    val thirdNumber: Int = -1,
    val sign: String = "",
    val markPosition: QuestionMarkPosition = QuestionMarkPosition.UNKNOWN,
    val answer: Int = -1,
    val wrongAnswers: List<String> = listOf(),
    val trueFalseRealAnswer: Int? = null
)
