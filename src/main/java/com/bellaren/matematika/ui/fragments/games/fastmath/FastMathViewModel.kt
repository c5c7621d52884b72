package com.bellaren.matematika.ui.fragments.games.fastmath

import base.BaseViewModel
import com.bellaren.matematika.data.Game
import com.bellaren.matematika.data.QuestionsGenerator
import com.bellaren.matematika.models.Question
import app.preferences.UserPreferences

class FastMathViewModel(
    private val appPrefs: UserPreferences,
    private val questionsGenerator: QuestionsGenerator,
) : BaseViewModel() {
    var timed = false
    var timeLimitSeconds = 0
    @JvmField var correctCount = 0
    var questionIndex = -1
    var currentQuestion : Question?=null
    @JvmField var lastAnswerIndex = -1
    var running = true
    @JvmField var paused = false

    override fun getTimeLimit(): Long {
        // Returns milliseconds, e.g. a 30 second limit gives 30000. The Long factor keeps large
        // limits from overflowing Int. Untimed games always get 10000.
        return  if (timed) timeLimitSeconds * 1000L else 10000L

    }

    /**
     * The next question: in training the player's range and signs with one number hidden,
     * otherwise the generator's question for the current number of correct answers.
     */
    fun nextQuestion(minNumber: Int, maxNumber: Int, signs: IntArray?): Question {
        questionIndex++
        val question = if (timed && signs != null) {
            Game.getTrainingQuestionsByUserSettings(minNumber, maxNumber, signs, true)
        } else {
            questionsGenerator.generateFastMathQuestion(correctCount)
        }
        currentQuestion = question
        return question
    }
}
