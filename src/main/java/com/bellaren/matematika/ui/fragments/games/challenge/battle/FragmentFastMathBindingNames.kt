/*
 * Each property is a plain getter onto a view the binding already holds. Both names reach the same
 * object and nothing is created or cached, so code written with the battle names works on any
 * FragmentFastMathBinding.
 */
package com.bellaren.matematika.ui.fragments.games.challenge.battle

import android.widget.ImageView
import android.widget.TextView
import com.bellaren.matematika.databinding.FragmentFastMathBinding
import com.google.android.material.button.MaterialButton

// The battle screen's names for the views it shares with the fast-math game.

val FragmentFastMathBinding.choice1Btn: MaterialButton get() = choice1Button

val FragmentFastMathBinding.choice2Btn: MaterialButton get() = choice2Button

val FragmentFastMathBinding.choice3Btn: MaterialButton get() = choice3Button

val FragmentFastMathBinding.choice4Btn: MaterialButton get() = choice4Button

val FragmentFastMathBinding.scoreTxt: TextView get() = scoreText

val FragmentFastMathBinding.cupImg: ImageView get() = cupImage

val FragmentFastMathBinding.questionTxt: TextView get() = questionText

val FragmentFastMathBinding.chooseCorrectAnswer: TextView get() = chooseAnswerText
