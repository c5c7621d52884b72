/*
 * A three-number question with its answer, operator, question and bracket positions, and a set of
 * distinct wrong answers.
 */
package com.bellaren.matematika.models

data class HardQuestion(
    val firstNumber: Int,
    val secondNumber: Int,
    val thirdNumber: Int,
    val answer: Int,
    val sign: String,
    val questionPosition: Int,
    val bracketPosition: Int,
    val wrongAnswers: Set<String>
)
