/*
 * Generates arithmetic quiz questions, each holding two operands, the result, which value the
 * question mark hides, that hidden value, and three distinct wrong choices as strings.
 * generateFastMathQuestion picks an operation and a hidden position, then draws the first operand.
 * It draws the second operand from the first, which keeps subtraction non-negative and division
 * exact, and then derives the answer and the distractors. Difficulty is a correct-answer count
 * compared against QuestionLevel numbers, and generateQuestions runs a batch on the Default
 * dispatcher. getMultiplicationQuestionByLevel builds times-table questions and avoids multipliers
 * that were already used.
 */
package com.bellaren.matematika.data

import com.bellaren.matematika.data.Operation.DIVIDE
import com.bellaren.matematika.data.Operation.MINUS
import com.bellaren.matematika.data.Operation.MULTIPLY
import com.bellaren.matematika.data.Operation.PLUS
import com.bellaren.matematika.data.QuestionLevel.EASY
import com.bellaren.matematika.data.QuestionLevel.MEDIUM
import com.bellaren.matematika.models.Question
import com.bellaren.matematika.models.QuestionMarkPosition
import kotlin.math.pow
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

class QuestionsGenerator {

    private companion object {
        /**
         * Below this count only codes 1..2 are drawn; at or above it, codes 1..4 are drawn.
         */
        const val MAX_COUNT_FOR_PLUS_AND_MINUS = 5
        const val NO_NUMBER = -1
    }

    private fun generateQuestion(): Question {
        // 1.0.pow(10.0) is 1.0, so this range is 1..11.
        var firstNumber = (1..(1.0.pow(10.0).toInt() + 10)).random()
        var secondNumber = (1..10).random()
        var signIndex = (0..3).random()
        // Redraws until the index isn't 2, so the sign at index 2 of Game.signs is never picked
        // here.
        while (signIndex == 2) {
            signIndex = (0..3).random()
        }
        val sign = Game.signs[signIndex]
        // For "-", the first number comes from secondNumber..20, so it is never below the second:
        // a second number of 7 gives a first number in 7..20.
        if (sign == "-") {
            secondNumber = (1..10).random()
            firstNumber = (secondNumber..20).random()
        }
        if (sign == "*" && secondNumber > 10) {
            secondNumber = (1..10).random()
        }
        // The hidden value is the result, which matches QuestionMarkPosition.END.
        val trueAnswer = Game.getTrueAnswer(sign, firstNumber, secondNumber)
        val setOfWrongAnswers = Game.getSetOfWrongAnswers(trueAnswer)
        return Question(firstNumber, secondNumber, trueAnswer, sign, QuestionMarkPosition.END, trueAnswer, setOfWrongAnswers)
    }

    /**
     * Runs generation on Dispatchers.Default, so the caller's thread is not blocked while count
     * questions are built.
     */
    suspend fun generateQuestions(count: Int, level: QuestionLevel) = withContext(Dispatchers.Default) {
        generateQuestionsByLevel(count, level)
    }

    /**
     * Builds level × multiplier, preferring a multiplier in 1..10 that is not in previousNumbers,
     * so repeated calls avoid repeating a multiplier.
     */
    fun getMultiplicationQuestionByLevel(level: Int, previousNumbers: List<Int>): Question {
        val rnd = Random
        val numbersToSelect = mutableSetOf<Int>()
        for (i in 1..10)
            if (!previousNumbers.contains(i)) numbersToSelect.add(i)
        if (numbersToSelect.isEmpty()) {
            Timber.tag("QUESTION_DEBUG")
            previousNumbers.toString()
            Timber.d("")
        }
        // random() on an empty set throws, and runCatching turns that into null, so once all ten
        // multipliers are used any of 1..10 is allowed again.
        val randomElement = runCatching { numbersToSelect.random(rnd) }.getOrNull() ?: (1..10).random(rnd)
        val trueAnswer = level * randomElement
        val wrongAnswers = mutableSetOf<String>()
        // Draws from 1..trueAnswer+10 and skips the true answer until three distinct values
        // remain: 3 × 4 = 12 draws from 1..22.
        while (wrongAnswers.size != 3) {
            val randomIntA = (1..trueAnswer + 10).random(rnd)
            if (randomIntA != trueAnswer && !wrongAnswers.contains(randomIntA.toString())) {
                wrongAnswers.add(randomIntA.toString())
            }
        }
        // The position is UNKNOWN, and the hidden value is the product.
        return Question(level, randomElement, trueAnswer, "*", QuestionMarkPosition.UNKNOWN, trueAnswer, wrongAnswers)
    }

    private fun generateQuestionsByLevel(count: Int, level: QuestionLevel): List<Question> {
        val tasks = mutableListOf<Question>()
        repeat(count) {
            // level.number - 1 gives 9, 19 or 39, each just below its threshold. So 9 < 10 selects
            // the easy ranges, 19 < 20 the medium ranges and 39 the hard ranges, and every count
            // is at least 5, so all four operations can appear.
            val task = generateFastMathQuestion(level.number - 1) // Pass the correctCount to generate a task for the given level
            tasks.add(task)
        }
        return tasks
    }

    /**
     * The first operand must be drawn before the second, because the second operand's range
     * depends on it for MINUS and DIVIDE.
     */
    fun generateFastMathQuestion(correctCount: Int): Question {
        val randomOperation = getRandomOperation(correctCount)
        val randomQuestionPosition = getRandomQuestionMarkPosition()
        val firstNumber = getRandomNumber(correctCount, randomOperation, firstNumber = null, randomQuestionPosition)
        val secondNumber = getRandomNumber(correctCount, randomOperation, firstNumber, randomQuestionPosition)
        val correctAnswer = getCorrectAnswer(firstNumber, secondNumber, randomOperation)
        val answer = getAnswer(randomQuestionPosition, firstNumber, secondNumber, correctAnswer)
        val wrongAnswers = generateWrongAnswers(answer)

        return Question(firstNumber, secondNumber, correctAnswer, randomOperation.sign, randomQuestionPosition, answer, wrongAnswers)
    }

    private fun getRandomOperation(correctCount: Int): Operation {
        val rnd = Random
        val randomOperationCode = if (correctCount < MAX_COUNT_FOR_PLUS_AND_MINUS) {
            (1..2).random(rnd)
        } else
            (1..4).random(rnd)

        // Maps the drawn code back to an Operation by its code, and a code with no match falls
        // back to PLUS.
        return when (randomOperationCode) {
            PLUS.code -> PLUS
            MINUS.code -> MINUS
            DIVIDE.code -> DIVIDE
            MULTIPLY.code -> MULTIPLY
            else -> PLUS
        }
    }

    private fun getRandomQuestionMarkPosition(): QuestionMarkPosition {
        // An unmatched position value falls back to END.
        val randomPosition = (1..3).random(Random)
        return when (randomPosition) {
            QuestionMarkPosition.START.position -> QuestionMarkPosition.START
            QuestionMarkPosition.MIDDLE.position -> QuestionMarkPosition.MIDDLE
            QuestionMarkPosition.END.position -> QuestionMarkPosition.END
            else -> QuestionMarkPosition.END
        }
    }

    private fun getRandomNumber(
        correctCount: Int,
        operation: Operation,
        firstNumber: Int?,
        questionMarkPosition: QuestionMarkPosition
    ): Int {
        val rnd = Random
        // Called twice per question: first with firstNumber null, then with the drawn first
        // operand.
        return when (operation) {
            PLUS -> {
                // Both operands share one range, so a hard sum falls in 60..198.
                val range = when {
                    correctCount < EASY.number -> 0..9
                    correctCount < MEDIUM.number -> 10..29
                    else -> 30..99
                }
                range.random(rnd)
            }
            MINUS -> {
                val max = when {
                    // On the second call the first operand is the upper bound, so the difference
                    // is never negative. Past easy the floor is 11: a count of 19 draws a first
                    // operand in 11..29, say 20, then a second in 11..20, which gives a difference
                    // of 0..9.
                    firstNumber != null -> firstNumber
                    correctCount < EASY.number -> 9
                    correctCount < MEDIUM.number -> 29
                    else -> 99
                }
                val range = if (correctCount < EASY.number) 0..max else 11..max
                range.random(rnd)
            }
            MULTIPLY    -> {
                val range = when {
                    correctCount < EASY.number -> 1..10
                    correctCount < MEDIUM.number -> 1..15
                    else -> 1..49
                }
                // The upper bound is itself random, so small factors come up more often than an
                // even spread would give. When the second operand is hidden, a zero first operand
                // would make 0 × ? = 0 true for any answer, so the first operand is at least 1
                // then, and the second operand is always at least 1.
                val randomNumber = range.random(rnd)
                // Zero is only allowed for the first number when it is not the hidden one
                val from = if (firstNumber != null || questionMarkPosition == QuestionMarkPosition.MIDDLE) 1 else 0
                (from..randomNumber).random(rnd)
            }
            DIVIDE      -> {
                val range = when {
                    correctCount < EASY.number -> 1..9
                    correctCount < MEDIUM.number -> 1..29
                    else -> 1..99
                }
                val randomNumber = range.random(rnd)
                // The second operand is a divisor of the first within the level's bound, so
                // division is exact: a first operand of 12 at easy gives 1, 2, 3, 4 or 6. The
                // number 1 always divides, so the list is never empty.
                if (firstNumber != null) {
                    val divisors = (1..when {
                        correctCount < EASY.number -> 9
                        correctCount < MEDIUM.number -> 29
                        else -> 99
                    }).filter { firstNumber % it == 0 }
                    divisors.random(rnd)
                } else {
                    randomNumber
                }
            }
        }
    }

    private fun getCorrectAnswer(firstNumber: Int, secondNumber: Int, operation: Operation): Int {
        return when (operation) {
            PLUS -> firstNumber + secondNumber
            MINUS -> firstNumber - secondNumber
            MULTIPLY -> firstNumber * secondNumber
            // Integer division, which is exact because the divisor was taken from the divisor
            // list.
            DIVIDE -> firstNumber / secondNumber
        }
    }

    private fun getAnswer(
        questionMarkPosition: QuestionMarkPosition,
        firstNumber: Int,
        secondNumber: Int,
        answer: Int
    ): Int {
        // Picks the value behind the question mark: the first operand, the second operand, or the
        // result. UNKNOWN is treated like END.
        val result = when (questionMarkPosition) {
            QuestionMarkPosition.START -> firstNumber
            QuestionMarkPosition.MIDDLE -> secondNumber
            QuestionMarkPosition.END -> answer
            QuestionMarkPosition.UNKNOWN -> answer
        }

        return result
    }

    /**
     * Returns three distinct strings near correctAnswer, and none of them equals it.
     */
    private fun generateWrongAnswers(correctAnswer: Int): Set<String> {
        val rnd = Random
        val wrongAnswers: MutableSet<String> = mutableSetOf()
        // Below 10 the distractors sit on one side of the answer: under 5 they are
        // answer+1..answer+5, otherwise answer−5..answer−1, so none is negative. For example, 7
        // yields values in 2..6, and five candidates always allow three distinct values.
        if (correctAnswer < 10) {
            while (wrongAnswers.size != 3) {
                val randomInt = if (correctAnswer < 5) {
                    (1..5).random(rnd) + correctAnswer
                } else {
                    correctAnswer - (1..5).random(rnd)
                }
                if (!wrongAnswers.contains(randomInt.toString())) {
                    wrongAnswers.add(randomInt.toString())
                }
            }
        } else {
            // From 10 up the distractors come from a ±5 window, which gives ten candidates besides
            // the answer.
            val from = correctAnswer - 5
            val to = correctAnswer + 5

            // Above 20 there is a one-in-three chance of adding answer+10, which lies outside the
            // window: 25 may give "35" plus two values from 20..30.
            if (correctAnswer > 20) {
                val randomInt = (1..3).random(rnd)
                if (randomInt == 1) {
                    wrongAnswers.add((correctAnswer + 10).toString())
                }
            }
            while (wrongAnswers.size != 3) {
                val randomIntA = (from..to).random(rnd)
                if (randomIntA != correctAnswer && !wrongAnswers.contains(randomIntA.toString()))
                    wrongAnswers.add(randomIntA.toString())
            }
        }
        return wrongAnswers
    }

}
