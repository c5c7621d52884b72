package com.bellaren.matematika.models

/**
 * Question under the argument names Game builds it with: resultNumber is the third number,
 * possibleOtherAnswer the answer, setOfWrongAnswers the wrong answers and
 * rightAnswerForAnswerInput the true/false real answer. The parameters are ordered apart from the
 * constructor's, so only calls by these names reach this function.
 */
fun Question(
    questionMarkPosition: QuestionMarkPosition,
    firstNumber: Int,
    secondNumber: Int,
    resultNumber: Int,
    sign: String,
    possibleOtherAnswer: Int,
    setOfWrongAnswers: Set<String>,
    rightAnswerForAnswerInput: Int? = null
) = Question(
    firstNumber = firstNumber,
    secondNumber = secondNumber,
    thirdNumber = resultNumber,
    sign = sign,
    markPosition = questionMarkPosition,
    answer = possibleOtherAnswer,
    wrongAnswers = setOfWrongAnswers,
    trueFalseRealAnswer = rightAnswerForAnswerInput
)
