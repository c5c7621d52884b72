package com.bellaren.matematika.ui.fragments.games.fastmath

import base.BaseViewModel
import com.bellaren.matematika.data.QuestionsGenerator
import com.bellaren.matematika.models.Question
import preferences.AppPreferences

class FastMathViewModel(
    private val appPrefs: AppPreferences,
    private val questionsGenerator: QuestionsGenerator,
) : BaseViewModel() {
    private var timed = false
    private var timeLimitSeconds = 0
    private var correctCount = 0
    private var questionIndex = -1
    private var currentQuestion : Question?=null
    private var lastAnswerIndex = -1
    private var running = true
    private var paused = false

    override fun getTimeLimit(): Long {
        // Returns milliseconds, e.g. a 30 second limit gives 30000. The Long factor keeps large
        // limits from overflowing Int. Untimed games always get 10000.
        return  if (timed) timeLimitSeconds * 1000L else 10000L

    }

}
