/*
 * Runs a timed multiple-choice multiplication quiz. showQuestion draws a question for a fixed or
 * randomly rotated level, puts the answer on one of four buttons at random and restarts the
 * per-question countdown. checkAnswer counts a correct pick, then either asks the next question
 * or, once the view model allows finishing and ten questions are used, reveals the result and
 * marks the level passed in game preferences. showAnswerFeedback freezes and colours the buttons,
 * may store a new record and hands the reveal to AnswerRevealTask 1.5 seconds later on a shared
 * main-thread handler. Round progress lives in GameControlState, so a rebuilt view can reopen the
 * continue dialog instead of charging energy for a new game.
 */
package com.bellaren.matematika.ui.fragments.games.multtable

import android.animation.AnimatorInflater
import android.animation.ObjectAnimator
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AnimationUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import app.ads.interstitial.InterstitialAdCallback
import app.ads.rewarded.GameRewardedAdCallback
import app.games.ContinueDialogCallback
import app.games.multiplication.AnswerClickListener
import app.games.multiplication.AnswerRevealTask
import app.games.multiplication.GameControlState
import app.games.multiplication.GameStartDelayCoroutine
import app.games.multiplication.MultiplicationGameArgs
import app.preferences.GamePreferences
import app.preferences.UserPreferences
import app.games.QuestionCountDownTimer
import com.bellaren.matematika.databinding.FragmentFastMathBinding
import app.ui.base.HiltBaseFragment
import app.ui.dialogs.ContinueGameDialog
import app.prefs.PrefsHelper
import com.bellaren.matematika.R
import com.bellaren.matematika.data.QuestionsGenerator
import com.bellaren.matematika.models.MultiplicationLevel
import com.bellaren.matematika.models.Question
import com.bumptech.glide.Glide
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.jvm.internal.Ref

@AndroidEntryPoint
class MultiplicationGameFragment : HiltBaseFragment(12) {

    /**
     * args.level decides hint visibility in onViewCreated: the hint appears only when it is -1.
     */
    val args:MultiplicationGameArgs by navArgs()
    /**
     * Holds round state that outlives view recreation: used questions, multipliers and levels, the
     * random level and the continue flags. The plain fields below do not survive it.
     */
    val viewModel by viewModels<GameControlState>()

    @Inject
    lateinit var appPrefs: UserPreferences

    @Inject
    lateinit var gamePrefs: GamePreferences

    @Inject
    lateinit var questionsGenerator: QuestionsGenerator

    @Inject
    lateinit var analytics: FirebaseAnalytics

    /**
     * Replaced for every question. showQuestion, showAnswerFeedback, showContinueDialog and
     * onDestroyView each cancel it first, so only one countdown is active at a time.
     */
    var timer: QuestionCountDownTimer? = null
    var currentQuestion: Question? = null
    /**
     * Reset to zero on a fresh start in onViewCreated. It feeds the score text, the record check
     * and the continue dialog's arguments.
     */
    var correctCount = 0
    @JvmField var continueDialog: ContinueGameDialog? = null
    @JvmField var interstitialAd: InterstitialAd? = null
    @JvmField var rewardedAd: RewardedAd? = null

    /**
     * Non-null only from onCreateView until onDestroyView, so every binding!! access assumes it
     * runs inside that window.
     */
    var binding: FragmentFastMathBinding? = null
    /**
     * Must be true for showAnswerFeedback to write a new record.
     */
    var canSaveRecord: Boolean = true
    /**
     * Level that checkAnswer passes to showQuestion. A value of -1 makes showQuestion take the
     * level from the view model's random rotation.
     */
    var currentLevel = -1
    /**
     * Slot 1 to 4 that holds the correct answer, picked in showQuestion. While it is -1,
     * showAnswerFeedback colours no button green.
     */
    var correctButton = -1

    companion object {
        /**
         * One handler on the main looper is shared by every instance. onDestroyView removes all of
         * its callbacks, so reveals posted by any instance are dropped too.
         */
        @JvmField val mainHandler = Handler(Looper.getMainLooper())
    }

    /**
     * Returns false with no side effects when there is no current question or the answer differs
     * from it. With cheated true both checks are skipped and the pick always counts as correct. A
     * correct pick either ends the round through showAnswerFeedback(-1, true) or shows the next
     * question.
     */
    fun checkAnswer(answer: String, cheated: Boolean): Boolean {
        if (!cheated) {
            if (currentQuestion == null) return false
            if (answer.toInt() != currentQuestion!!.answer) return false
        }

        correctCount++
        binding!!.scoreText.text = correctCount.toString()

        // Both conditions are needed: while canFinish is false, the quiz keeps asking questions
        // however many have been used.
        if (viewModel.canFinish && viewModel.usedQuestions().size >= 10) {
            showAnswerFeedback(-1, true)

            // Save the current level as passed
            when (currentLevel) {
                // Stores a passed flag under the key for the matching level. A currentLevel that
                // matches none of the thirty level numbers writes nothing.
                MultiplicationLevel.LEVEL_1.num -> PrefsHelper.putBoolean(gamePrefs.prefs, "MULTIPLICATION_1", true)
                MultiplicationLevel.LEVEL_2.num -> PrefsHelper.putBoolean(gamePrefs.prefs, "MULTIPLICATION_2", true)
                MultiplicationLevel.LEVEL_3.num -> PrefsHelper.putBoolean(gamePrefs.prefs, "MULTIPLICATION_3", true)
                MultiplicationLevel.LEVEL_4.num -> PrefsHelper.putBoolean(gamePrefs.prefs, "MULTIPLICATION_4", true)
                MultiplicationLevel.LEVEL_5.num -> PrefsHelper.putBoolean(gamePrefs.prefs, "MULTIPLICATION_5", true)
                MultiplicationLevel.LEVEL_6.num -> PrefsHelper.putBoolean(gamePrefs.prefs, "MULTIPLICATION_6", true)
                MultiplicationLevel.LEVEL_7.num -> PrefsHelper.putBoolean(gamePrefs.prefs, "MULTIPLICATION_7", true)
                MultiplicationLevel.LEVEL_8.num -> PrefsHelper.putBoolean(gamePrefs.prefs, "MULTIPLICATION_8", true)
                MultiplicationLevel.LEVEL_9.num -> PrefsHelper.putBoolean(gamePrefs.prefs, "MULTIPLICATION_9", true)
                MultiplicationLevel.LEVEL_10.num -> PrefsHelper.putBoolean(gamePrefs.prefs, "MULTIPLICATION_10", true)
                MultiplicationLevel.LEVEL_11.num -> PrefsHelper.putBoolean(gamePrefs.prefs, "MULTIPLICATION_11", true)
                MultiplicationLevel.LEVEL_12.num -> PrefsHelper.putBoolean(gamePrefs.prefs, "MULTIPLICATION_12", true)
                MultiplicationLevel.LEVEL_13.num -> PrefsHelper.putBoolean(gamePrefs.prefs, "MULTIPLICATION_13", true)
                MultiplicationLevel.LEVEL_14.num -> PrefsHelper.putBoolean(gamePrefs.prefs, "MULTIPLICATION_14", true)
                MultiplicationLevel.LEVEL_15.num -> PrefsHelper.putBoolean(gamePrefs.prefs, "MULTIPLICATION_15", true)
                MultiplicationLevel.LEVEL_16.num -> PrefsHelper.putBoolean(gamePrefs.prefs, "MULTIPLICATION_16", true)
                MultiplicationLevel.LEVEL_17.num -> PrefsHelper.putBoolean(gamePrefs.prefs, "MULTIPLICATION_17", true)
                MultiplicationLevel.LEVEL_18.num -> PrefsHelper.putBoolean(gamePrefs.prefs, "MULTIPLICATION_18", true)
                MultiplicationLevel.LEVEL_19.num -> PrefsHelper.putBoolean(gamePrefs.prefs, "MULTIPLICATION_19", true)
                MultiplicationLevel.LEVEL_20.num -> PrefsHelper.putBoolean(gamePrefs.prefs, "MULTIPLICATION_20", true)
                MultiplicationLevel.LEVEL_21.num -> PrefsHelper.putBoolean(gamePrefs.prefs, "MULTIPLICATION_21", true)
                MultiplicationLevel.LEVEL_22.num -> PrefsHelper.putBoolean(gamePrefs.prefs, "MULTIPLICATION_22", true)
                MultiplicationLevel.LEVEL_23.num -> PrefsHelper.putBoolean(gamePrefs.prefs, "MULTIPLICATION_23", true)
                MultiplicationLevel.LEVEL_24.num -> PrefsHelper.putBoolean(gamePrefs.prefs, "MULTIPLICATION_24", true)
                MultiplicationLevel.LEVEL_25.num -> PrefsHelper.putBoolean(gamePrefs.prefs, "MULTIPLICATION_25", true)
                MultiplicationLevel.LEVEL_26.num -> PrefsHelper.putBoolean(gamePrefs.prefs, "MULTIPLICATION_26", true)
                MultiplicationLevel.LEVEL_27.num -> PrefsHelper.putBoolean(gamePrefs.prefs, "MULTIPLICATION_27", true)
                MultiplicationLevel.LEVEL_28.num -> PrefsHelper.putBoolean(gamePrefs.prefs, "MULTIPLICATION_28", true)
                MultiplicationLevel.LEVEL_29.num -> PrefsHelper.putBoolean(gamePrefs.prefs, "MULTIPLICATION_29", true)
                MultiplicationLevel.LEVEL_30.num -> PrefsHelper.putBoolean(gamePrefs.prefs, "MULTIPLICATION_30", true)
            }
        } else {
            // Passes the same currentLevel on, so a fixed level stays fixed and -1 keeps the
            // random rotation going.
            showQuestion(level = currentLevel)
        }

        return true
    }

    /**
     * A wrongAnswerIndex of 1 to 4 turns that button red and keeps its text as the user's answer.
     * Any other value, such as the -1 from checkAnswer, marks no button and leaves the user answer
     * null.
     */
    fun showAnswerFeedback(wrongAnswerIndex: Int, cheated: Boolean) {
        timer?.cancel()
        // Ref holders let AnswerRevealTask read the values filled in below. recorded stays false
        // unless a new record is saved.
        val recorded = Ref.BooleanRef()
        val userAnswerState = Ref.ObjectRef<String>()
        val correctAnswerState = Ref.ObjectRef<String>()

        // Disables all four buttons so no second answer is taken while the reveal is pending.
        binding!!.choice1Button.isClickable = false
        binding!!.choice2Button.isClickable = false
        binding!!.choice3Button.isClickable = false
        binding!!.choice4Button.isClickable = false

        when (wrongAnswerIndex) {
            1 -> {
                userAnswerState.element = binding!!.choice1Button.text.toString()
                binding!!.choice1Button.setBackgroundColor(Color.RED)
            }
            2 -> {
                userAnswerState.element = binding!!.choice2Button.text.toString()
                binding!!.choice2Button.setBackgroundColor(Color.RED)
            }
            3 -> {
                userAnswerState.element = binding!!.choice3Button.text.toString()
                binding!!.choice3Button.setBackgroundColor(Color.RED)
            }
            4 -> {
                userAnswerState.element = binding!!.choice4Button.text.toString()
                binding!!.choice4Button.setBackgroundColor(Color.RED)
            }
        }

        when (correctButton) {
            1 -> {
                correctAnswerState.element = binding!!.choice1Button.text.toString()
                binding!!.choice1Button.setBackgroundColor(Color.GREEN)
            }
            2 -> {
                correctAnswerState.element = binding!!.choice2Button.text.toString()
                binding!!.choice2Button.setBackgroundColor(Color.GREEN)
            }
            3 -> {
                correctAnswerState.element = binding!!.choice3Button.text.toString()
                binding!!.choice3Button.setBackgroundColor(Color.GREEN)
            }
            4 -> {
                correctAnswerState.element = binding!!.choice4Button.text.toString()
                binding!!.choice4Button.setBackgroundColor(Color.GREEN)
            }
        }

        // The record is written only when correctCount strictly beats the stored value. With a
        // stored 7, a count of 7 leaves it alone and 8 replaces it.
        if (canSaveRecord && appPrefs.multiplicationRecord < correctCount) {
            recorded.element = true
            appPrefs.prefs.edit().putLong("mutliplication_record", correctCount.toLong()).apply()
        }

        // Replaces the bare button texts with full equations. For example, with firstNumber 3,
        // sign x, secondNumber 4, thirdNumber 12 and a red button reading 10, the strings become
        // "3 x 4 = 12" and "3 x 4 = 10". With no red button, the user string stays null.
        currentQuestion?.let {
            correctAnswerState.element = "${it.firstNumber} ${it.sign} ${it.secondNumber} = ${it.thirdNumber}"
            userAnswerState.element?.let { str ->
                userAnswerState.element = "${it.firstNumber} ${it.sign} ${it.secondNumber} = $str"
            }
        }

        val delay = 1500L
        val timerTask = AnswerRevealTask(this, recorded, userAnswerState, correctAnswerState, cheated)
        // The reveal runs 1500 ms later on the shared handler. onDestroyView removes it if the
        // view is torn down first.
        mainHandler.postDelayed(timerTask, delay)
    }

    fun loadInterstitialAd() {
        // Loads only when ads are enabled in user preferences. The outcome goes to
        // InterstitialAdCallback, which holds this fragment.
        if (appPrefs.showAds) InterstitialAd.load(
            requireContext(),
            "YOUR_INTERSTITIAL_AD_UNIT_ID",
            AdRequest.Builder().build(),
            InterstitialAdCallback(this, 7)
        )
    }

    fun loadRewardedAd() {
        // Loads whether or not showAds is set, unlike the interstitial. The outcome goes to
        // GameRewardedAdCallback.
        RewardedAd.load(
            requireContext(),
            "YOUR_REWARDED_AD_UNIT_ID",
            AdRequest.Builder().build(),
            GameRewardedAdCallback(this, 2)
        )
    }

    /**
     * The chosen button and continuing state are kept in the view model so a recreated view reopens this
     * dialog instead of starting a new game. Any earlier dialog is dismissed so dialogs never
     * stack, and the dialog cannot be cancelled, so only the listener ends it.
     */
    fun showContinueDialog(selectedIndex: Int) {
        viewModel.continueIndex = selectedIndex
        viewModel.isContinuing = true
        timer?.cancel()
        continueDialog?.dismiss()
        // The dialog's arguments carry the current score, the stored record and the coin count.
        continueDialog = ContinueGameDialog().apply {
            arguments = bundleOf(
                "correct_answers" to correctCount,
                "record" to appPrefs.multiplicationRecord,
                "coins" to appPrefs.coins,
            )
            isCancelable = false
            listener = ContinueDialogCallback(this@MultiplicationGameFragment, selectedIndex, 1)
        }.also { it.show(childFragmentManager, "continue_game_dialog")}
    }

    /**
     * Shows one question, either for the given level or, when level is -1, for the view model's
     * rotating level, and restarts the countdown. The generator must return a question, because
     * the texts below are built with !!.
     */
    fun showQuestion(level: Int) {

        var newLevel = level
        if (newLevel == -1) {
            val state = viewModel
            // After ten multipliers, pick a level from the ones not used yet
            if (state.usedMultipliers.size >= 10) {
                val usedLevels = state.usedLevels
                // Once all thirty levels are used, the set is emptied so the draw starts over. For
                // example, with levels 1 to 29 used only 30 is available; it is then added, and
                // the next draw clears all thirty and picks from the full range.
                if (usedLevels.size == 30) {
                    usedLevels.clear()
                }
                val availableLevels = ArrayList<Int>()
                // 1 until 31 covers level numbers 1 to 30.
                for (candidate in 1 until 31) {
                    if (!usedLevels.contains(candidate)) {
                        availableLevels.add(candidate)
                    }
                }
                state.randomLevel = availableLevels.random()
                usedLevels.add(state.randomLevel)
            }
            // Until ten multipliers are recorded, the previously chosen randomLevel is reused.
            newLevel = state.randomLevel
        }

        timer?.cancel()
        // The previous timer is cancelled before the new one starts, so two countdowns never
        // overlap.
        timer = QuestionCountDownTimer(this).apply { start() }

        currentQuestion = questionsGenerator.getMultiplicationQuestionByLevel(newLevel, viewModel.usedQuestions())
        // Logs each question's second factor. The size of this collection drives the level
        // rotation above.
        currentQuestion?.let { viewModel.usedMultipliers.add(it.secondNumber) }

        // The shown operator is always x, while the feedback text in showAnswerFeedback uses the
        // question's sign.
        val question = "${currentQuestion!!.firstNumber} x ${currentQuestion!!.secondNumber} = ?"
        binding!!.questionText.text = question
        // Replays the slide-in animation on the question text for every new question.
        AnimatorInflater.loadAnimator(requireContext(), R.animator.transition_right_to_left).apply {
            setTarget(binding!!.questionText)
            start()
        }
        // The slot for the correct answer is picked at random. showAnswerFeedback later reads
        // correctButton to colour that slot green. wrongAnswers must hold at least three values,
        // or elementAt throws.
        correctButton = (1..4).random()

        // The answer goes in the chosen slot and the three wrong answers fill the rest. For
        // correctButton 3, button 3 gets the answer, button 2 gets wrongAnswers[0], button 1 gets
        // wrongAnswers[1] and button 4 gets wrongAnswers[2].
        when (correctButton) {
            1 -> {
                binding!!.choice1Button.text = "${currentQuestion!!.answer}"
                binding!!.choice2Button.text = "${currentQuestion!!.wrongAnswers.elementAt(0)}"
                binding!!.choice3Button.text = "${currentQuestion!!.wrongAnswers.elementAt(1)}"
                binding!!.choice4Button.text = "${currentQuestion!!.wrongAnswers.elementAt(2)}"
            }
            2 -> {
                binding!!.choice2Button.text = "${currentQuestion!!.answer}"
                binding!!.choice1Button.text = "${currentQuestion!!.wrongAnswers.elementAt(0)}"
                binding!!.choice3Button.text = "${currentQuestion!!.wrongAnswers.elementAt(1)}"
                binding!!.choice4Button.text = "${currentQuestion!!.wrongAnswers.elementAt(2)}"
            }
            3 -> {
                binding!!.choice3Button.text = "${currentQuestion!!.answer}"
                binding!!.choice2Button.text = "${currentQuestion!!.wrongAnswers.elementAt(0)}"
                binding!!.choice1Button.text = "${currentQuestion!!.wrongAnswers.elementAt(1)}"
                binding!!.choice4Button.text = "${currentQuestion!!.wrongAnswers.elementAt(2)}"
            }
            4 -> {
                binding!!.choice4Button.text = "${currentQuestion!!.answer}"
                binding!!.choice2Button.text = "${currentQuestion!!.wrongAnswers.elementAt(0)}"
                binding!!.choice3Button.text = "${currentQuestion!!.wrongAnswers.elementAt(1)}"
                binding!!.choice1Button.text = "${currentQuestion!!.wrongAnswers.elementAt(2)}"
            }
        }
    }

    /**
     * The action bar is shown here and hidden again in onStop, so it appears only while this
     * screen is active. Each resume also logs a screen view.
     */
    override fun onResume() {
        super.onResume()
        (activity as AppCompatActivity).supportActionBar?.show()
        analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundleOf(
            FirebaseAnalytics.Param.SCREEN_NAME to "Multiplication Game Screen",
            FirebaseAnalytics.Param.SCREEN_CLASS to "MultiplicationGameFragment",
        ))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as AppCompatActivity).supportActionBar?.show()
        // Both ads are requested every time the view is created, including when it reopens the
        // continue dialog.
        loadInterstitialAd()
        loadRewardedAd()

        // The buttons pass indices 0 to 3 and the hint image passes 4, so one listener type tells
        // every tap apart by that number.
        binding!!.choice1Button.setOnClickListener(AnswerClickListener(this, 0))
        binding!!.choice2Button.setOnClickListener(AnswerClickListener(this, 1))
        binding!!.choice3Button.setOnClickListener(AnswerClickListener(this, 2))
        binding!!.choice4Button.setOnClickListener(AnswerClickListener(this, 3))
        binding!!.hintLayout.image.setOnClickListener(AnswerClickListener(this, 4))

        val needHint = args.level == -1

        // The hint area is visible only in random-level mode, that is, when args.level is -1.
        binding!!.hintLayout.baseLayout.isVisible = needHint

        // A view rebuilt during a continue prompt reopens that dialog and skips the start-up
        // below. No energy is spent and correctCount is not reset on that path.
        if (viewModel.isContinuing && viewModel.continueIndex != -1) showContinueDialog(viewModel.continueIndex)
        else {
            // Each fresh start costs one energy.
            appPrefs.energies = appPrefs.energies - 1
            correctCount = 0

            // Hint layout starts transparent and shows "x2"
            binding!!.hintLayout.baseLayout.alpha = 0f
            binding!!.hintLayout.symbolText.text = "x2"

            Glide.with(requireContext()).load(R.drawable.trophy).into(binding!!.cupImage)

            // Set score
            binding!!.scoreText.text = correctCount.toString()

            // Animations
            val fadeOutFast = AnimationUtils.loadAnimation(requireContext(), R.anim.fade_out)
            val slideInDown = AnimationUtils.loadAnimation(requireContext(), R.anim.slide_in_down)
            val slideInUp = AnimationUtils.loadAnimation(requireContext(), R.anim.slide_in_up)

            binding!!.gameDetailsLayout.startAnimation(slideInDown)
            binding!!.buttonsLayout.startAnimation(slideInUp)
            binding!!.chooseAnswerText.startAnimation(fadeOutFast)

            // Fades the hint from fully transparent to opaque over 7 seconds, easing in and out.
            val fadeIn = ObjectAnimator.ofFloat(binding!!.hintLayout.baseLayout, "alpha", 0f, 1f)

            fadeIn.duration = 7000
            fadeIn.interpolator = AccelerateDecelerateInterpolator()
            fadeIn.start()

            // launchWhenStarted runs the start routine only once the fragment is at least STARTED,
            // and suspends it while the fragment is stopped.
            lifecycleScope.launchWhenStarted(GameStartDelayCoroutine(this@MultiplicationGameFragment, null))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding is kept until onDestroyView sets it back to null.
        binding = FragmentFastMathBinding.inflate(layoutInflater, container)
        return binding!!.root
    }

    /**
     * Teardown order matters: stop the countdown, close the dialog (allowing state loss in case
     * state is already saved), drop pending handler tasks, and release the binding last, so
     * nothing queued runs against a null binding.
     */
    override fun onDestroyView() {
        timer?.cancel()
        timer = null
        continueDialog?.dismissAllowingStateLoss()
        continueDialog = null
        mainHandler.removeCallbacksAndMessages(null)
        super.onDestroyView()
        binding = null
    }

    override fun onStop() {
        super.onStop()
        (activity as AppCompatActivity).supportActionBar?.hide()
    }
}
