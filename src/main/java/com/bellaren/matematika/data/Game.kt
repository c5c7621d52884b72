/*
 * Generates arithmetic questions for the training/test, battle and multiplication modes, and
 * builds the achievement list from stored preferences. Each question generator draws random
 * operands, redraws them until the chosen operation gives a whole result (and a non-negative one
 * for subtraction), computes the answer, and then fills a set of three distinct wrong answers as
 * strings by drawing and rejecting values. A wrong-answer loop ends only when its draw range holds
 * at least three values other than the right answer. The multiplication table is built as plain
 * display strings.
 */
package com.bellaren.matematika.data

import android.content.Context
import com.bellaren.matematika.R
import com.bellaren.matematika.models.Achievement
import com.bellaren.matematika.models.Question
import com.bellaren.matematika.models.QuestionMarkPosition
import app.preferences.UserPreferences
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

object Game {

    /**
     * Index order matters: training maps flag 0 to "+", 1 to "-", 2 to "/" and 3 to "*".
     */
    val signs = listOf("+", "-", "/", "*")

    /**
     * Integer arithmetic: "/" truncates toward zero (7 / 2 gives 3) and throws ArithmeticException
     * when secondNumber is 0. Any other sign falls back to addition.
     */
    fun getTrueAnswer(sign: String, firstNumber: Int, secondNumber: Int): Int {
        return when (sign) {
            "+" -> {
                firstNumber + secondNumber
            }
            "-" -> {
                firstNumber - secondNumber
            }
            "*" -> {
                firstNumber * secondNumber
            }
            "/" -> {
                firstNumber / secondNumber
            }
            else -> {
                firstNumber + secondNumber
            }
        }
    }

    /**
     * minNumber and maxNumber may come in either order. signs holds one on/off flag per entry of
     * Game.signs, and isTest switches between the true/false training form and the hidden-value
     * test form.
     */
    fun getTrainingQuestionsByUserSettings(
        minNumber: Int, maxNumber: Int, signs: IntArray,
        isTest: Boolean,
    ): Question {

        var firstNumber: Int
        // Equal bounds widen the range to one below, so 5 and 5 give 4..5; with a single value,
        // the "-" loop below could never find a larger first number.
        val firstNumberMin = if (minNumber == maxNumber) {
            minNumber - 1
        } else {
            min(minNumber, maxNumber)
        }
        val firstNumberMax = if (minNumber == maxNumber) {
            minNumber
        } else {
            max(minNumber, maxNumber)
        }
        var secondNumber: Int
        val sign: String
        firstNumber = (firstNumberMin..firstNumberMax).random()
        secondNumber = (firstNumberMin..firstNumberMax).random()


        // signs needs at least four entries and one of them on, or the redraw loop below never
        // ends (training always keeps one sign on).
        val signNumbers: List<Int> = listOf(
            if (signs[0] == 1) 0 else -1,
            if (signs[1] == 1) 1 else -1,
            if (signs[2] == 1) 2 else -1,
            if (signs[3] == 1) 3 else -1
        )
        // Draws a random slot and redraws while it lands on a disabled sign. For example, flags
        // [0,1,0,0] accept only index 1, which is "-".
        var signNumber: Int = signNumbers[(0..3).random()]
        // Draw again until an enabled operation is picked
        while (signNumber == -1) {
            signNumber = signNumbers[(0..3).random()]
        }

        sign = Game.signs[signNumber]
        when (sign) {
            "/" -> {
                // Redraws both numbers until they are non-zero and divide evenly. For the range
                // 4..5, the only pairs kept are 4/4 and 5/5.
                while (firstNumber == 0 || secondNumber == 0 || firstNumber % secondNumber != 0) {
                    firstNumber = (firstNumberMin..firstNumberMax).random()
                    secondNumber = (firstNumberMin..firstNumberMax).random()
                }
            }
            "-" -> {
                // Requires the first number to be strictly larger, so the difference is always at
                // least 1; for 4..5 only 5 - 4 survives.
                while (firstNumber <= secondNumber) {
                    firstNumber = (firstNumberMin..firstNumberMax).random()
                    secondNumber = (firstNumberMin..firstNumberMax).random()
                }
            }
        }
        val resultNumber: Int = when (sign) {
            "+" -> {
                firstNumber + secondNumber
            }
            "-" -> {
                firstNumber - secondNumber
            }
            "*" -> {
                firstNumber * secondNumber
            }
            "/" -> {
                firstNumber / secondNumber
            }
            else -> {
                firstNumber + secondNumber
            }
        }
        // Training shows an equation that may be false. Half of the time the shown result is the
        // true one; otherwise it is drawn from 0..|result|, so for a result of 6 it can still come
        // out as 6 (a 1-in-7 chance).
        val wrongOrTrueAnsw = (0..abs(resultNumber)).random()
        var otherPossibleAnswer = wrongOrTrueAnsw
        val OneOrTwoAnawerWrong = (1..2).random()
        if (OneOrTwoAnawerWrong != 1) {
            otherPossibleAnswer = resultNumber
        }


        //SET OF WRONG ANSWERS

        val mutableSetOfWrongAnswers = mutableSetOf<String>()
        var wrongAnswer: Int
        var questionMarkPosition: Int? = null
        var rightAnswerForInputAnswer: Int = 1
        // Test mode hides one of the three numbers: 1 is the first operand, 2 the second and 3 the
        // result.
        if (isTest) {
            //Set questionMarkPosition
            questionMarkPosition = (1..3).random()
            val rightAnswer: Int = when (questionMarkPosition) {
                1 -> {
                    firstNumber
                }
                2 -> {
                    secondNumber
                }
                3 -> {
                    resultNumber
                }
                else -> {
                    resultNumber
                }
            }
            // Wrong answers come from the operand range, not from around the answer. The loop ends
            // only if firstNumberMin..firstNumberMax holds three values other than rightAnswer;
            // 1..10 with rightAnswer 4 gives candidates such as 1, 7 and 9.
            while (mutableSetOfWrongAnswers.size != 3) {
                wrongAnswer = (firstNumberMin..firstNumberMax).random()
                if (wrongAnswer != rightAnswer && !mutableSetOfWrongAnswers.contains(wrongAnswer.toString())) {
                    mutableSetOfWrongAnswers.add(wrongAnswer.toString())
                }
            }
            rightAnswerForInputAnswer = rightAnswer
        }

        // In training, questionMarkPosition stays null, so the question gets UNKNOWN.
        val markPosition: QuestionMarkPosition = when (questionMarkPosition) {
            1 -> {
                QuestionMarkPosition.START
            }
            2 -> {
                QuestionMarkPosition.MIDDLE
            }
            3 -> {
                QuestionMarkPosition.END
            }
            else -> {
                QuestionMarkPosition.UNKNOWN
            }
        }
        // In a test, resultNumber is the true result and possibleOtherAnswer is the hidden value.
        // In training, both hold the shown candidate. rightAnswerForAnswerInput is the true result
        // in both modes.
        val question = Question(
            firstNumber = firstNumber,
            secondNumber = secondNumber,
            resultNumber = if (isTest) resultNumber else otherPossibleAnswer,
            sign = sign,
            questionMarkPosition = markPosition,
            possibleOtherAnswer = if (isTest) rightAnswerForInputAnswer else otherPossibleAnswer,
            setOfWrongAnswers = mutableSetOfWrongAnswers,
            rightAnswerForAnswerInput = resultNumber
        )
        return question
    }

    /**
     * The range used depends on the size of the answer. A correct answer of 0 draws from 1..5, 5
     * draws from 3..10, and 20 draws from 15..30. Each range holds at least five values other than
     * the correct one, so the loop always fills three.
     */
    fun getSetOfWrongAnswers(correctAnswer: Int): Set<String> {
        val mutableSetOfWrongAnswers = mutableSetOf<String>()
        while (mutableSetOfWrongAnswers.size != 3) {
            val wrongAnswer = when {
                correctAnswer <= 1 -> {
                    (correctAnswer + 1..correctAnswer + 5).random()
                }
                correctAnswer < 10 -> {
                    (correctAnswer - 2..correctAnswer + 5).random()
                }
                else -> {
                    (correctAnswer - 5..correctAnswer + 10).random()
                }
            }
            if (wrongAnswer != correctAnswer && !mutableSetOfWrongAnswers.contains(
                    wrongAnswer.toString(),
                )
            ) {
                mutableSetOfWrongAnswers.add(wrongAnswer.toString())
            }
        }
        return mutableSetOfWrongAnswers
    }

    /**
     * Battle questions pick any of the four signs uniformly. Addition keeps the first draws (0..99
     * plus 1..49); the other signs reshape the operands so that the result stays whole and small.
     */
    fun getBattleGameQuestion(): Question {
        //values
        var sign: String
        var firstNumber: Int
        var secondNumber: Int

        sign = signs[(0..3).random()]
        firstNumber = (0 until 100).random()
        secondNumber = (1 until 50).random()
        var rightAnswer: Int = 0
        when (sign) {
            "/" -> {
                // Redraws until the first number is a multiple of the divisor and no smaller than
                // it. After the first redraw the divisor is limited to 1..10, and 0 is rejected
                // because it is smaller than every divisor. For example, 56 / 7 is kept.
                while (firstNumber < secondNumber || firstNumber % secondNumber != 0) {
                    // for example 100/6
                    firstNumber = (0 until 100).random()
                    secondNumber = (1..10).random()
                }
            }
            "-" -> {
                // The first number is drawn from secondNumber..99, so the difference is never
                // negative; a second number of 30 gives a first number from 30 to 99, and the
                // difference may be 0.
                secondNumber = (1 until 50).random()
                firstNumber = (secondNumber until 100).random()
            }
            "*" -> {
                // Both factors are 1..10, so products stay at or below 100.
                firstNumber = (1..10).random()
                secondNumber = (1..10).random()
            }
        }

        rightAnswer = getTrueAnswer(sign, firstNumber, secondNumber)
        // The wrong answers sit near the right answer, as described in getSetOfWrongAnswers, and
        // the result is always the hidden part (END).
        val wrongAnswers = getSetOfWrongAnswers(rightAnswer)
        val question = Question(
            firstNumber = firstNumber,
            secondNumber = secondNumber,
            resultNumber = rightAnswer,
            sign = sign,
            questionMarkPosition = QuestionMarkPosition.END,
            possibleOtherAnswer = rightAnswer,
            setOfWrongAnswers = wrongAnswers

        )

        return question
    }

    /**
     * Builds nine achievements, each pairing localized title and description strings with an
     * achieved flag read from its own preference key. lastUserScore is the current progress and
     * maxScore the target. Both multiplication entries share multiplicationRecord, the wunderkind
     * and genius entries share level, the two money entries share coins, and the three streak
     * entries share dailyStreak. Missing flags read as false. Bonus and focus amounts are passed
     * as strings.
     */
    fun getAchievementTypes(
        context: Context,
        appPrefs: UserPreferences,
    ): List<Achievement> {
        val streak_7_days_achiev = context.getString(R.string.days_of_streak_7)
        val streak_7_days_achiev_desc = context.getString(R.string.streak_days_7)
        val is_7_days_streak_achieved = appPrefs.prefs.getBoolean("IS_7_DAYS_STREAK", false)

        val streak_14_days_achiev = context.getString(R.string.days_of_streak_14)
        val streak_14_days_achiev_desc = context.getString(R.string.streak_days_14)
        val is_14_days_streak_achieved = appPrefs.prefs.getBoolean("IS_14_DAYS_STREAK", false)

        val streak_30_days_achiev = context.getString(R.string.active_player)
        val streak_30_days_achiev_desc = context.getString(R.string.streak_days_30)
        val is_30_days_streak_achieved = appPrefs.prefs.getBoolean("IS_30_DAYS_STREAK", false)

        val multiplication_master_achiev = context.getString(R.string.multiplication_master)
        val multiplication_master_achiev_desc =
            context.getString(R.string.multiplication_master_desc)
        val isMultiplication_master_achieved =
            appPrefs.prefs.getBoolean("is_multiplication_master", false)

        val multiplication_guru_achiev = context.getString(R.string.multiplication_guru)
        val multiplication_guru_achiev_desc = context.getString(R.string.multiplication_guru_desc)
        val isMultiplication_guru_achieved =
            appPrefs.prefs.getBoolean("is_multiplication_guru", false)

        val wunderKind_achiev = context.getString(R.string.wunderkind)
        val wunderKind_achiev_desc = context.getString(R.string.wunderkind_desc)
        val isWunderKind_achieved = appPrefs.prefs.getBoolean("is_wunderkind", false)

        val millionaire_achiev = context.getString(R.string.millionaire)
        val millionaire_achiev_desc = context.getString(R.string.millionaire_desc)
        val isMillionaire_achieved = appPrefs.prefs.getBoolean("is_millionaire", false)

        val billionaire_achiev = context.getString(R.string.billionaire)
        val billionaire_achiev_desc = context.getString(R.string.billionaire_desc)
        val isBillionaire_achieved = appPrefs.prefs.getBoolean("is_billionaire", false)

        val genius_achiev = context.getString(R.string.genius)
        val genius_achiev_desc = context.getString(R.string.genius_desc)
        val isGenius_achieved = appPrefs.prefs.getBoolean("is_genius", false)

        return listOf(
            Achievement(
                title = multiplication_master_achiev,
                description = multiplication_master_achiev_desc,
                bonusAmount = "100",
                focusAmount = "100",
                isAchieved = isMultiplication_master_achieved,
                lastUserScore = appPrefs.multiplicationRecord.toInt(),
                maxScore = 5,
            ),

            Achievement(
                title = multiplication_guru_achiev,
                description = multiplication_guru_achiev_desc,
                bonusAmount = "500",
                focusAmount = "500",
                isAchieved = isMultiplication_guru_achieved,
                lastUserScore = appPrefs.multiplicationRecord.toInt(),
                maxScore = 100,
            ),
            Achievement(
                title = wunderKind_achiev,
                description = wunderKind_achiev_desc,
                bonusAmount = "500",
                focusAmount = "1000",
                isAchieved = isWunderKind_achieved,
                lastUserScore = appPrefs.level,
                maxScore = 100,
            ),
            Achievement(
                title = millionaire_achiev,
                description = millionaire_achiev_desc,
                bonusAmount = "100",
                focusAmount = "500",
                isAchieved = isMillionaire_achieved,
                lastUserScore = appPrefs.coins,
                maxScore = 1000,
            ),


            Achievement(
                title = billionaire_achiev,
                description = billionaire_achiev_desc,
                bonusAmount = "500",
                focusAmount = "5000",
                isAchieved = isBillionaire_achieved,
                lastUserScore = appPrefs.coins,
                maxScore = 10000,
            ),
            Achievement(
                title = genius_achiev,
                description = genius_achiev_desc,
                bonusAmount = "1000",
                focusAmount = "5000",
                isAchieved = isGenius_achieved,
                lastUserScore = appPrefs.level,
                maxScore = 500,
            ),

            Achievement(
                title = streak_7_days_achiev,
                description = streak_7_days_achiev_desc,
                bonusAmount = "100",
                focusAmount = "50",
                isAchieved = is_7_days_streak_achieved,
                lastUserScore = appPrefs.dailyStreak,
                maxScore = 7,
            ),
            Achievement(
                title = streak_14_days_achiev,
                description = streak_14_days_achiev_desc,
                bonusAmount = "250",
                focusAmount = "100",
                isAchieved = is_14_days_streak_achieved,
                lastUserScore = appPrefs.dailyStreak,
                maxScore = 14,
            ),
            Achievement(
                title = streak_30_days_achiev,
                description = streak_30_days_achiev_desc,
                bonusAmount = "500",
                focusAmount = "500",
                isAchieved = is_30_days_streak_achieved,
                lastUserScore = appPrefs.dailyStreak,
                maxScore = 30,
            ),
        )
    }

    /**
     * A level of -1 picks a random first factor from 1..10; any other level is used as the first
     * factor unchanged.
     */
    fun getMultiplicationQuestionByLevel(level: Int): Question {
        val mutableSetOfWrongAnswers = mutableSetOf<String>()
        var wrongAnswer: Int
        var firstNumber: Int = level
        var secondNumber: Int
        if (firstNumber == -1) {
            firstNumber = (1..10).random()
        }
        secondNumber = (1..10).random()
        val rightAnswer = firstNumber * secondNumber
        while (mutableSetOfWrongAnswers.size != 3) {
            // Wrong answers are drawn from 1..rightAnswer+10. For 3 x 4 = 12 this is 1..22, which
            // always leaves at least ten candidates, so the loop ends.
            wrongAnswer = (1..(rightAnswer + 10)).random()
            if (wrongAnswer != rightAnswer && !mutableSetOfWrongAnswers.contains(
                    wrongAnswer.toString(),
                )
            ) {
                mutableSetOfWrongAnswers.add(wrongAnswer.toString())
            }
        }

        val question = Question(
            firstNumber = firstNumber,
            secondNumber = secondNumber,
            resultNumber = rightAnswer,
            sign = "*",
            questionMarkPosition = QuestionMarkPosition.UNKNOWN,
            possibleOtherAnswer = rightAnswer,
            setOfWrongAnswers = mutableSetOfWrongAnswers

        )
        return question
    }

    /**
     * Builds 30 rows of 10 cells each; row i, cell j reads like "7   x   3  = 21", with the
     * spacing kept exactly as the display expects.
     */
    fun getMultiplicationTable(): List<List<String>> {
        val table = mutableListOf<MutableList<String>>()
        for (i in 1..30) {
            val row = mutableListOf<String>()
            for (j in 1..10) {
                row.add("$i" + "   x   " + "$j" + "  = " + (i * j).toString())
            }
            table.add(row)
        }
        return table
    }
}
