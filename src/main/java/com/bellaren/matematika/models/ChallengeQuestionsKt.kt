/*
 * Converts Question objects into MathQuestion values, dropping repeated wrong answers while
 * keeping the order they first appear in.
 */
@file:JvmName("ChallengeQuestionsKt")

package com.bellaren.matematika.models

fun Question.mapToMathQuestion() = MathQuestion(
    firstNumber, secondNumber, thirdNumber,
    sign, markPosition, answer,
    wrongAnswers.toSet().toList(), trueFalseRealAnswer
)

fun List<Question>.mapToMathQuestions() = map { it.mapToMathQuestion() }
