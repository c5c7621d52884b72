/*
 * Same fields as MathQuestion, but all are required except trueFalseRealAnswer; wrongAnswers is a
 * Set, so duplicate wrong choices collapse.
 */
package com.bellaren.matematika.models

import androidx.annotation.Keep

@Keep
data class Question(
    val firstNumber: Int,
    val secondNumber: Int,
    val thirdNumber: Int,
    val sign: String,
    val markPosition: QuestionMarkPosition,
    val answer: Int,
    val wrongAnswers: Set<String>,
    val trueFalseRealAnswer: Int? = null
)
