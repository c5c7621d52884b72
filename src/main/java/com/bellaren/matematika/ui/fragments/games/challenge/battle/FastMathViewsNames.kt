package com.bellaren.matematika.ui.fragments.games.challenge.battle

import android.widget.ImageView
import android.widget.TextView
import app.training.binding.FastMathViews
import com.google.android.material.button.MaterialButton

// The battle screen's names for the views it shares with the fast-math game.

val FastMathViews.choice1Btn: MaterialButton get() = choice1Button

val FastMathViews.choice2Btn: MaterialButton get() = choice2Button

val FastMathViews.choice3Btn: MaterialButton get() = choice3Button

val FastMathViews.choice4Btn: MaterialButton get() = choice4Button

val FastMathViews.scoreTxt: TextView get() = scoreText

val FastMathViews.cupImg: ImageView get() = cupImage

val FastMathViews.questionTxt: TextView get() = questionText

val FastMathViews.chooseCorrectAnswer: TextView get() = chooseAnswerText
