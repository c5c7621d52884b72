/*
 * Runs a true/false arithmetic round: an equation whose shown result may or may not be the real
 * one appears, and the player judges it with the true or false button. onViewCreated copies the
 * navigation args into the GameState view model, spends energy for untimed games and launches
 * RoundIntro. From then on, generateQuestion builds each equation and restarts the
 * QuestionCountDownTimer. A passing checkAnswer raises the score and asks for the next question,
 * while showRoundResult stops the timer, saves a record and posts a DeferredTask on the shared
 * main-thread handler. Round state sits in the view model, and the timer, dialog and binding are
 * dropped with the view.
 */
package com.bellaren.matematika.ui.fragments.games.truefalse

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AnimationUtils
import android.animation.AnimatorInflater
import android.animation.ObjectAnimator
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.bellaren.matematika.R
import com.bellaren.matematika.data.Game
import com.bellaren.matematika.databinding.FragmentTrueFalseBinding
import com.bellaren.matematika.models.Question
import com.bellaren.matematika.models.QuestionMarkPosition
import com.bumptech.glide.Glide
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.pow
import kotlin.random.Random
import kotlin.random.nextInt
import app.ads.interstitial.InterstitialAdCallback
import app.ads.rewarded.GameRewardedAdCallback
import app.games.DeferredTask
import app.preferences.UserPreferences
import app.games.QuestionCountDownTimer
import app.games.truefalse.TrueFalseContinueDialogCallback
import app.games.truefalse.GameAnswerClickListener
import app.games.truefalse.TrueFalseGameFragmentArgs
import app.games.truefalse.GameState
import app.games.truefalse.RoundIntro
import app.ui.dialogs.ContinueGameDialog
import app.ui.base.HiltBaseFragment

@AndroidEntryPoint
class TrueFalseGameFragment : HiltBaseFragment(14) {

    /**
     * Holds the score, current question, level, timing flags and ad flag, so they outlive a view
     * recreated after rotation.
     */
    val viewModel: GameState by viewModels()
    private val args by navArgs<TrueFalseGameFragmentArgs>()

    @Inject
    lateinit var appPrefs: UserPreferences

    @Inject
    lateinit var analytics: FirebaseAnalytics

    @JvmField var interstitialAd: InterstitialAd? = null
    @JvmField var rewardedAd: RewardedAd? = null
    @JvmField var timer: QuestionCountDownTimer? = null
    @JvmField var continueDialog: ContinueGameDialog? = null

    private var _binding: FragmentTrueFalseBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window fails on
     * the !! because _binding is null.
     */
    val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentTrueFalseBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        (activity as AppCompatActivity).supportActionBar?.show()
        // A new timer is built from the view model's remaining time, since onStop cancels the
        // running one.
        if (viewModel.shouldRestartTimer()) startTimer()
        viewModel.resumed = true
        analytics.logEvent(
            FirebaseAnalytics.Event.SCREEN_VIEW,
            bundleOf(
                FirebaseAnalytics.Param.SCREEN_NAME to "True False Math Screen",
                FirebaseAnalytics.Param.SCREEN_CLASS to "TrueFalseGameFragment"
            )
        )
    }

    override fun onStop() {
        super.onStop()
        (activity as AppCompatActivity).supportActionBar?.hide()
        viewModel.resumed = false
        // Stopping the countdown here keeps time from running out while the screen is not visible.
        timer?.cancel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as AppCompatActivity).supportActionBar?.show()
        loadInterstitialAd()
        loadRewardedAd()
        binding.trueBtn.setOnClickListener(GameAnswerClickListener(this, 0))
        binding.falseBtn.setOnClickListener(GameAnswerClickListener(this, 1))
        binding.hintLayout.hintIcon.setOnClickListener(GameAnswerClickListener(this, 2))

        val isTraining = args.isTraining
        binding.hintLayout.root.visibility = if (!isTraining) View.VISIBLE else View.GONE
        // Only a training game with a time other than -1 is timed. For example, training with time
        // 60 gives timed true, so isRunning and canEarnCoins are false, while a non-training game
        // is never timed whatever its time arg.
        viewModel.timed = args.time != -1 && isTraining
        viewModel.isRunning = !viewModel.timed
        viewModel.canEarnCoins = !viewModel.timed
        viewModel.timeLeftInSeconds = args.time

        // If the view is recreated while the continue dialog was up, the dialog is shown again and
        // the energy charge and intro are skipped.
        if (viewModel.adWatchingInProgress) {
            showContinueDialog()
            return
        }

        // Energy is spent only for untimed games, and not again for a view recreated with saved
        // state (a rotation): that goes on with the round the view model keeps.
        if (!viewModel.timed && savedInstanceState == null) appPrefs.energies -= 1

        fun startGame() {
            // The score is reset only on a fresh start, so a recreated view keeps and shows the
            // score held by the view model.
            if (savedInstanceState == null) viewModel.correctAnswers = 0
            binding.hintLayout.root.alpha = 0.0f
            binding.hintLayout.hintText.text = "x2"
            Glide.with(requireContext())
                .load(R.drawable.trophy)
                .into(binding.cupImg)
            binding.scoreTxt.text = viewModel.correctAnswers.toString()
            val fadeOutAnimation = AnimationUtils.loadAnimation(requireContext(), R.anim.fade_out)
            val slideDownAnimation = AnimationUtils.loadAnimation(requireContext(), R.anim.slide_in_down)
            val slideUpAnimation = AnimationUtils.loadAnimation(requireContext(), R.anim.slide_in_up)
            binding.gameDetailsLayout.startAnimation(slideDownAnimation)
            binding.buttonsLayout.startAnimation(slideUpAnimation)
            binding.chooseCorrectAnswer.startAnimation(fadeOutAnimation)
            // The hint fades in slowly over 7000 ms, starting from the zero alpha set above.
            val fadeInAnimation =
                ObjectAnimator.ofFloat(binding.hintLayout.root, View.ALPHA, 0.0f, 1.0f).apply {
                    duration = 7000
                    interpolator = AccelerateDecelerateInterpolator()
                }
            fadeInAnimation.start()
            // RoundIntro runs only once the fragment is at least started.
            lifecycleScope.launchWhenStarted { RoundIntro(this@TrueFalseGameFragment) }
        }

        startGame()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The ads are released here rather than in onDestroyView, so they are kept across view
        // recreation.
        interstitialAd = null
        rewardedAd = null
    }

    override fun onDestroyView() {
        timer?.cancel()
        timer = null
        // Allowing state loss lets the dialog be dismissed even after the fragment's state has
        // been saved.
        continueDialog?.dismissAllowingStateLoss()
        continueDialog = null
        // The handler is shared by every instance, so a null token clears all its pending
        // callbacks, including a DeferredTask from showRoundResult.
        mainHandler.removeCallbacksAndMessages(null)
        super.onDestroyView()
        _binding = null
    }

    fun generateQuestion(level: Int) {
        // Each question restarts the countdown with a fresh timer.
        startTimer()
        val question =
            if (viewModel.timed) {
                // Timed training draws the question from the user's range and signs, so args.signs
                // must be non-null in that mode.
                Game.getTrainingQuestionsByUserSettings(
                    args.minNumber,
                    args.maxNumber,
                    args.signs!!,
                    false
                )
            } else {
                // Operands are drawn below 5^level, for example 0..24 at level 2. At level 1 only
                // the first two signs in Game.signs can be picked.
                var number1 = Random.nextInt(0 until 5.0.pow(level.toDouble()).toInt())
                var number2 = Random.nextInt(0 until 5.0.pow(level.toDouble()).toInt())
                val signIndex =
                    if (level == 1) Random.nextInt(0..1)
                    else Random.nextInt(0..3)
                val sign = Game.signs[signIndex]

                when (sign) {
                    "*" -> {
                        // For this sign, the second operand is redrawn in 1..10.
                        number2 = Random.nextInt(1..10)
                    }

                    "-" -> {
                        // Operands are redrawn below 10^level until the first is strictly greater
                        // than the second.
                        while (
                            number1 <= number2
                        ) {
                            number1 = Random.nextInt(0 until 10.0.pow(level.toDouble()).toInt())
                            number2 = Random.nextInt(0 until 10.0.pow(level.toDouble()).toInt())
                        }
                    }

                    "/" -> {
                        // Operands are redrawn until both are non-zero and the first divides
                        // evenly by the second.
                        while (
                            number1 == 0 || number2 == 0 || number1 % number2 != 0
                        ) {
                            number1 = Random.nextInt(0 until 10.0.pow(level.toDouble()).toInt())
                            number2 = Random.nextInt(0 until 10.0.pow(level.toDouble()).toInt())
                        }
                    }
                }

                val realAnswer = Game.getTrueAnswer(sign, number1, number2)
                // Shows either a random value or the real answer
                val answer = Random.nextInt(0..abs(realAnswer)).let {
                    if (Random.nextInt(1..2) != 1) realAnswer else it
                }

                val wrongAnswers = Game.getSetOfWrongAnswers(realAnswer)

                Question(
                    number1,
                    number2,
                    answer,
                    sign,
                    QuestionMarkPosition.UNKNOWN,
                    answer,
                    wrongAnswers,
                    realAnswer
                )
            }

        viewModel.currentQuestion = question
        binding.questionTxt.text =
            "${question.firstNumber} ${question.sign} ${question.secondNumber} = ${question.thirdNumber}"

        AnimatorInflater.loadAnimator(requireContext(), R.animator.alpha_animation).apply {
            setTarget(binding.questionTxt)
            start()
        }
    }

    fun startTimer() {
        // Sets one progress step per 100 units of the total limit, so a limit of 10000 gives a max
        // of 100.
        binding.progress.max = (viewModel.totalTimeLimit() / 100).toInt()
        // The old timer is cancelled first so that only one countdown is ever live.
        timer?.cancel()
        timer = QuestionCountDownTimer(this, viewModel.timeLeftMillis())
        timer?.start()
    }

    // Unless the check is skipped, the pressed button must match whether the shown answer is the real one
    fun checkAnswer(choice: Int, isTrueButton: Boolean, skipCheck: Boolean): Boolean {
        if (!skipCheck) {
            val rightAnswer = viewModel.currentQuestion!!.trueFalseRealAnswer
            // A true press fails when there is no real answer or the choice differs from it. A
            // false press fails only when the choice equals a non-null real answer, so with a null
            // real answer, false passes.
            if (isTrueButton && (rightAnswer == null || choice != rightAnswer)) return false
            if (!isTrueButton && rightAnswer != null && choice == rightAnswer) return false
        }
        // On a pass the score rises and the next question is generated, which also restarts the
        // timer. On a fail nothing changes here.
        viewModel.correctAnswers++
        binding.scoreTxt.text = viewModel.correctAnswers.toString()
        generateQuestion(viewModel.nowLevel)
        return true
    }

    fun showRoundResult() {
        timer?.cancel()
        var isNewRecord = false
        var userAnswer: String? = null
        var rightAnswer = "${viewModel.currentQuestion?.answer}"
        // The buttons are disabled so that no answer is taken during the 1500 ms before the
        // deferred task runs.
        binding.trueBtn.isClickable = false
        binding.falseBtn.isClickable = false

        // A record is saved only when isRunning is true, which onViewCreated sets only for untimed
        // games.
        if (viewModel.isRunning &&
            appPrefs.preferences.getLong("true_false_record", 0L) < viewModel.correctAnswers
        ) {
            isNewRecord = true
            appPrefs.preferences.edit()
                .putLong("true_false_record", viewModel.correctAnswers.toLong())
                .apply()
        }

        viewModel.currentQuestion?.let {
            // When a question exists, the right answer is rebuilt as the full equation with the
            // real result in place of the bare answer set above.
            rightAnswer = "${it.firstNumber} ${it.sign} ${it.secondNumber} = ${it.trueFalseRealAnswer.toString()}"
            if (viewModel.questionAnswered) {
                userAnswer = binding.questionTxt.text?.toString()
            }
        }

        // The values are wrapped in Ref holders for DeferredTask, which runs after 1500 ms on the
        // shared main-thread handler.
        mainHandler.postDelayed(DeferredTask(this, Ref.BooleanRef().also { it.element = isNewRecord }, Ref.ObjectRef<String?>().also { it.element = userAnswer }, Ref.ObjectRef<String>().also { it.element = rightAnswer }, 1), 1500)
    }

    fun loadInterstitialAd() {
        // The interstitial ad is loaded only when ads are enabled, while the rewarded ad below is
        // always loaded.
        if (appPrefs.showAds)
            InterstitialAd.load(
                requireContext(),
                "YOUR_INTERSTITIAL_AD_UNIT_ID",
                AdRequest.Builder().build(),
                InterstitialAdCallback(this, 8)
            )
    }

    fun loadRewardedAd() {
        RewardedAd.load(
            requireContext(),
            "YOUR_REWARDED_AD_UNIT_ID",
            AdRequest.Builder().build(),
            GameRewardedAdCallback(this, 3)
        )
    }

    fun showContinueDialog() {
        // The flag is set first so that a view recreated while the dialog is up shows it again in
        // onViewCreated.
        viewModel.adWatchingInProgress = true
        timer?.cancel()
        // Dismissing any earlier dialog keeps at most one on screen.
        continueDialog?.dismiss()
        val correctAnswers = viewModel.correctAnswers
        val record = appPrefs.preferences.getLong("true_false_record", 0L)
        val coins = appPrefs.coins

        continueDialog =
            ContinueGameDialog().apply {
                arguments = bundleOf(
                    "correct_answers" to correctAnswers,
                    "record" to record,
                    "coins" to coins
                )
                // The dialog cannot be cancelled, so the round continues or ends only through the
                // listener.
                isCancelable = false
                listener = TrueFalseContinueDialogCallback(this@TrueFalseGameFragment)
                show(this@TrueFalseGameFragment.childFragmentManager, "continue_game_dialog")
            }
    }

    companion object {
        /**
         * This handler is bound to the main looper and shared by every instance of the fragment.
         */
        @JvmField val mainHandler = Handler(Looper.getMainLooper())
    }
}
