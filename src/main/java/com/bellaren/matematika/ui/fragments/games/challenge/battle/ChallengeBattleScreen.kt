/*
 * Runs a timed multiple-choice arithmetic quiz over questions held in ChallengeBattleViewModel.
 * When the collected state turns to Playing, showNextQuestion picks the next question, starts a
 * per-question CountDownTimer, puts the answer on a random button and the three wrong answers on
 * the others. A button press or the timer running out calls checkAnswer, which updates the
 * ViewModel's counters and colours the buttons. It then either calls showNextQuestion again or, on
 * the last question, stops the timer, locks the buttons and submits the result from
 * viewModelScope. Progress (index, counters, correct button) lives in the ViewModel, while the
 * binding and timer belong to the current view.
 */
package com.bellaren.matematika.ui.fragments.games.challenge.battle

import android.animation.AnimatorInflater
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.ui.base.HiltBaseFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.bellaren.matematika.R
import com.bellaren.matematika.models.QuestionMarkPosition
import com.google.android.material.button.MaterialButton
import com.google.android.material.color.MaterialColors
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.logEvent
import dagger.hilt.android.AndroidEntryPoint
import app.timers.launchTimerCollection
import app.timers.setupRoundCollection
import app.timers.submitChallengeRequest
import com.bellaren.matematika.databinding.FragmentFastMathBinding
import javax.inject.Inject
import kotlin.random.Random
import kotlin.random.nextInt
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Timed multiple-choice battle screen. The action bar is hidden in onViewCreated and onResume and
 * shown again in onStop, and only one CountDownTimer runs at a time.
 */
@AndroidEntryPoint
class ChallengeBattleScreen : HiltBaseFragment(3) {

    /**
     * Injected by Hilt and used only to log a screen view on every onResume.
     */
    @Inject
    lateinit var analytics: FirebaseAnalytics

    /**
     * Non-null only between onCreateView and onDestroyView. The timer's onTick and the delayed
     * colour reset use binding?, but the other methods use binding!!.
     */
    var binding: FragmentFastMathBinding? = null
    var countDownTimer: CountDownTimer? = null
    /**
     * Scoped to this fragment, so the index, counters and questions outlive a recreated view.
     */
    val viewModel: ChallengeBattleViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentFastMathBinding.inflate(layoutInflater, container)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as AppCompatActivity).supportActionBar?.hide()

        // The score text stays hidden here, even though checkAnswer writes the correct count into
        // it.
        binding!!.cupImg.visibility = android.view.View.GONE
        binding!!.scoreTxt.visibility = android.view.View.GONE
        binding!!.hintLayout.root.visibility = android.view.View.GONE

        // Rounds start once the challenge has loaded; the saved score opens the result screen.
        viewLifecycleOwner.lifecycleScope.launch { setupRoundCollection() }
        viewLifecycleOwner.lifecycleScope.launch { launchTimerCollection() }

        // Collection pauses while the view is below STARTED; a StateFlow then delivers only its
        // latest value on return.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.state.collect { battleState ->
                when (battleState.gameState) {
                    is BattleGameState.Initial -> {
                    }
                    is BattleGameState.Loading -> showLoading()
                    is BattleGameState.Playing -> {
                        showGameContent()
                        // null means no button to recolour. Once currentQuestion is set, every
                        // further Playing delivery advances one question rather than repeating the
                        // current one.
                        showNextQuestion(null)
                    }
                    is BattleGameState.Error -> { }
                }
            }
        }

        with(binding!!) { 
            // Button numbers 1..4 must match getChoiceButton and viewModel.correctChoice.
            choice1Btn.setOnClickListener { checkAnswer(choice1Btn.text.toString(), 1) }
            choice2Btn.setOnClickListener { checkAnswer(choice2Btn.text.toString(), 2) }
            choice3Btn.setOnClickListener { checkAnswer(choice3Btn.text.toString(), 3) }
            choice4Btn.setOnClickListener { checkAnswer(choice4Btn.text.toString(), 4) }
        }
    }

    override fun onResume() {
        super.onResume()
        (activity as AppCompatActivity).supportActionBar?.hide()
        analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW) {
            param(FirebaseAnalytics.Param.SCREEN_NAME, "Challenge Battle Screen")
            param(FirebaseAnalytics.Param.SCREEN_CLASS, "ChallengeBattleScreen")
        }
    }

    /**
     * Maps 1..4 to a button, and any other value, including the -1 sentinel, to null.
     */
    fun getChoiceButton(choiceIndex: Int): MaterialButton? {
        return when (choiceIndex) {
            1 -> binding!!.choice1Btn
            2 -> binding!!.choice2Btn
            3 -> binding!!.choice3Btn
            4 -> binding!!.choice4Btn
            else -> null
        }
    }

    // choiceIndex is the 1-based button the answer came from, or null when no button was pressed
    fun checkAnswer(answer: String, choiceIndex: Int?) {
        // An empty answer is ignored entirely: nothing is counted and the screen does not advance.
        if (answer.isNotEmpty()) {
            val question = viewModel.currentQuestion
            val isCorrect: Boolean
            // The answer is parsed as an Int. The timeout passes Int.MIN_VALUE as text, which
            // counts as wrong unless the question's answer is that exact value. A missing question
            // also counts as wrong.
            if (question != null && answer.toInt() == question.answer) {
                viewModel.correctAnswers++
                binding!!.scoreTxt.text = viewModel.correctAnswers.toString()
                isCorrect = true
            } else {
                viewModel.wrongAnswers++
                isCorrect = false
            }

            // Timeouts pass a null index, so they recolour no button.
            if (choiceIndex != null) {
                // When the answer is correct, the button green-lit is the one chosen by
                // correctChoice rather than the pressed one.
                if (isCorrect && viewModel.correctChoice != -1) {
                    getChoiceButton(viewModel.correctChoice)?.setBackgroundColor(Color.GREEN)
                } else {
                    getChoiceButton(choiceIndex)?.setBackgroundColor(Color.RED)
                }
            }

            // Checked after scoring, so the last answer is counted. Example: with 3 questions,
            // lastIndex is 2, so answering the third question ends the game.
            if (viewModel.currentIndex == viewModel.questions.lastIndex) {
                // Last question answered: stop the game and reveal the correct answer
                countDownTimer!!.cancel()
                with(binding!!) {
                    for (button in listOf(choice1Btn, choice2Btn, choice3Btn, choice4Btn)) {
                        // Blocks further taps so the counters cannot change after the game ends.
                        button.isClickable = false
                    }
                    if (viewModel.correctChoice != -1) {
                        val correctButton = when (viewModel.correctChoice) {
                            1 -> choice1Btn
                            2 -> choice2Btn
                            3 -> choice3Btn
                            4 -> choice4Btn
                            else -> null
                        }
                        if (correctButton != null) {
                            correctButton.text.toString()
                            correctButton.setBackgroundColor(Color.GREEN)
                        }
                    }
                }
                with(viewModel) {
                    // viewModelScope keeps the submission running even if the view is destroyed
                    // right after.
                    viewModelScope.launch {
                        submitChallengeRequest()
                    }
                }
                Timber.tag("CHALLENGE_DEBUG").d("Battle finished. correct=${viewModel.correctAnswers}, wrong=${viewModel.wrongAnswers}")
            } else {
                showNextQuestion(choiceIndex)
            }
        }
    }

    fun showLoading() {
        binding!!.gameDetailsLayout.visibility = android.view.View.GONE
        binding!!.buttonsLayout.visibility = android.view.View.GONE
        binding!!.questionTxt.visibility = android.view.View.GONE
        binding!!.chooseCorrectAnswer.visibility = android.view.View.GONE
        binding!!.progressBar.visibility = android.view.View.VISIBLE
    }

    fun showGameContent() {
        binding!!.progressBar.visibility = android.view.View.GONE
        binding!!.gameDetailsLayout.visibility = android.view.View.VISIBLE
        binding!!.buttonsLayout.visibility = android.view.View.VISIBLE
        binding!!.questionTxt.visibility = android.view.View.VISIBLE
        binding!!.chooseCorrectAnswer.visibility = android.view.View.VISIBLE
    }

    fun showNextQuestion(choiceIndex: Int?) {
        // The bar counts in 100 ms steps. Example: the default 10_000 ms gives max 100, and a tick
        // with 7_450 ms left sets progress to 74.
        binding!!.timerProgressBar.max = (viewModel.timeLimitMillis / 100).toInt()

        // Cancelling first keeps an earlier timer's onFinish from scoring a timeout on the new
        // question.
        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(viewModel.timeLimitMillis, 100) {
            override fun onTick(millisUntilFinished: Long) {
                binding?.timerProgressBar?.progress = (millisUntilFinished / 100).toInt()
            }

            override fun onFinish() {
                // Goes through the normal answer path, so a timeout counts as wrong and still
                // advances or ends the game.
                checkAnswer(Int.MIN_VALUE.toString(), null)
            }
        }.apply { start() }

        // Resets the previously pressed button to colorPrimary 250 ms later, so the red or green
        // stays visible briefly; by then the view may be gone.
        choiceIndex?.let { choice ->
            Handler(Looper.getMainLooper()).postDelayed({
                binding?.let { getChoiceButton(choice) }?.let { button ->
                    button.setBackgroundColor(
                        MaterialColors.getColor(button, com.bellaren.matematika.R.attr.colorPrimary)
                    )
                }
            }, 250)
        }

        // Move to the next question and pick the button that shows the correct answer
        with(viewModel) {
            // The wrap guard runs before the increment. The first call (currentQuestion null)
            // shows questions[0], and each later call moves one step. Example: 0, then 1, then 2.
            if (currentIndex >= questions.size) {
                currentIndex = 0
            }
            if (currentQuestion != null) {
                currentIndex++
            }
            currentQuestion = questions[currentIndex]
            // The range 1..4 is inclusive, so correctChoice becomes a real button number and the
            // -1 sentinel no longer applies.
            correctChoice = Random.nextInt(1..4)
        }
        val currentQuestion = viewModel.currentQuestion!!
        Timber.tag("CHALLENGE_DEBUG").d("Next question: $currentQuestion")

        // Only the number replaced by "?" is hidden. Example: END with 3, "+" and 4 reads "3 + 4 =
        // ?". UNKNOWN leaves the previous question's text in place.
        when (currentQuestion.markPosition) {
            QuestionMarkPosition.START -> {
                binding!!.questionTxt.text = StringBuilder().apply {
                    append("? ")
                    append(currentQuestion.sign)
                    append(" ")
                    append(currentQuestion.secondNumber)
                    append(" = ")
                    append(currentQuestion.thirdNumber)
                }
            }

            QuestionMarkPosition.MIDDLE -> {
                binding!!.questionTxt.text = StringBuilder().apply {
                    // This case writes two spaces before the sign, unlike the other layouts.
                    append("${currentQuestion.firstNumber}  ")
                    append(currentQuestion.sign)
                    append(" ? = ")
                    append(currentQuestion.thirdNumber)
                }
            }

            QuestionMarkPosition.END -> {
                binding!!.questionTxt.text = StringBuilder().apply {
                    append("${currentQuestion.firstNumber} ")
                    append(currentQuestion.sign)
                    append(" ")
                    append(currentQuestion.secondNumber)
                    append(" = ?")
                }
            }
            QuestionMarkPosition.UNKNOWN -> {}
        }

        // A fresh animator is loaded and started on the question text for each question.
        AnimatorInflater.loadAnimator(
            requireContext(),
            R.animator.transition_right_to_left
        ).apply {
            setTarget(binding!!.questionTxt)
            start()
        }

        with(binding!!) {
            // Exactly one button gets the answer, and setWrongAnswers fills the other three in
            // button order.
            when (viewModel.correctChoice) {
                1 -> {
                    choice1Btn.text = "${currentQuestion.answer}"
                    setWrongAnswers(choice2Btn, choice3Btn, choice4Btn)
                }

                2 -> {
                    choice2Btn.text = "${currentQuestion.answer}"
                    setWrongAnswers(choice1Btn, choice3Btn, choice4Btn)
                }

                3 -> {
                    choice3Btn.text = "${currentQuestion.answer}"
                    setWrongAnswers(choice1Btn, choice2Btn, choice4Btn)
                }

                4 -> {
                    choice4Btn.text = "${currentQuestion.answer}"
                    setWrongAnswers(choice1Btn, choice2Btn, choice3Btn)
                }
            }
        }
    }

    /**
     * Requires currentQuestion to be set and its wrongAnswers to have at least three entries. They
     * are assigned in list order to the buttons passed in.
     */
    fun setWrongAnswers(
        wrong1: MaterialButton,
        wrong2: MaterialButton,
        wrong3: MaterialButton
    ) {
        wrong1.text = viewModel.currentQuestion!!.wrongAnswers[0]
        wrong2.text = viewModel.currentQuestion!!.wrongAnswers[1]
        wrong3.text = viewModel.currentQuestion!!.wrongAnswers[2]
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // A timer left running would score a timeout against views that are gone.
        countDownTimer?.cancel()
        // Clearing the binding makes the delayed colour reset and any late timer tick skip their
        // view work.
        binding = null
    }

    /**
     * Shows the action bar again, undoing the hide in onViewCreated and onResume.
     */
    override fun onStop() {
        super.onStop()
        (activity as AppCompatActivity).supportActionBar?.show()
    }
}
