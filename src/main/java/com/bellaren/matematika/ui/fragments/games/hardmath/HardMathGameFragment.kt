/*
 * Runs a timed four-choice arithmetic round. The view model supplies each question, and a
 * countdown drains a progress bar while the player answers. A correct tap raises the score and
 * shows the next question. A wrong tap or a timeout cancels the timer and opens a continue dialog,
 * whose callback receives this fragment and the tapped index. highlightAnswer colours the answers,
 * saves any new record under "hard_math_record" and navigates to the result screen 1.5 s later.
 * Round state (score, hints, correct index, pending continue) lives in the view model, while the
 * timer, dialog, handler posts and binding are released in onDestroyView.
 */
package com.bellaren.matematika.ui.fragments.games.hardmath

import android.animation.AnimatorInflater
import android.animation.ObjectAnimator
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import app.games.ContinueDialogCallback
import app.games.hardmath.HardMathViewModel
import com.bellaren.matematika.databinding.FragmentFastMathBinding
import app.preferences.UserPreferences
import app.ui.base.HiltBaseFragment
import app.ui.dialogs.ContinueGameDialog
import com.bellaren.matematika.R
import com.bumptech.glide.Glide
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.random.Random

@AndroidEntryPoint
class HardMathGameFragment : HiltBaseFragment() {

    /**
     * There is one timer per question; startTimer cancels the old one before replacing it, so at
     * most one is counting.
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * Kept so a new dialog can replace the old one and onDestroyView can dismiss it.
     */
    @JvmField var continueGameDialog: ContinueGameDialog? = null
    /**
     * Filled later by the asynchronous load callback; it is null until loaded, after a failed load
     * and after onDestroy.
     */
    @JvmField var interstitialAd: InterstitialAd? = null
    @JvmField var rewardedAd: RewardedAd? = null

    companion object {
        /**
         * Lives in the companion, so every instance shares it, and
         * removeCallbacksAndMessages(null) in onDestroyView drops every pending post on it.
         */
        @JvmField val mainHandler = Handler(Looper.getMainLooper())
    }

    @Inject
    lateinit var appPrefs: UserPreferences
    @Inject
    lateinit var analytics: FirebaseAnalytics

    /**
     * Scoped to the fragment, so it outlives view recreation and carries the round across a
     * rotation.
     */
    val viewModel: HardMathViewModel by viewModels()
    private var _binding: FragmentFastMathBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; it throws outside that span, which is why
     * the timer and handler posts are stopped before _binding is cleared.
     */
    val binding get() = _binding!!
    /**
     * Cleared in onDestroyView, so a delayed navigation that still runs does nothing.
     */
    @JvmField var navController: NavController? = null


    // Ends the round: marks the chosen answer red, the correct one green, then opens the result screen.
    fun highlightAnswer(selectedIndex: Int) {

        // Stops the timer so its onFinish cannot open the continue dialog while the result is
        // pending.
        countDownTimer?.cancel()
        var isNewRecord = false
        var userAnswer: String? = null
        var correctAnswer: String? = null

        // Blocks further taps during the 1500 ms before navigation.
        binding.choice1Button.isClickable = false
        binding.choice2Button.isClickable = false
        binding.choice3Button.isClickable = false
        binding.choice4Button.isClickable = false

        // An index outside 1..4, such as the 0 the timer's finish passes to showContinueDialog,
        // matches no branch, so userAnswer stays null and no button turns red.
        when (selectedIndex) {

            1 -> {
                userAnswer = binding.choice1Button.text.toString()
                binding.choice1Button.setBackgroundColor(Color.RED)
            }
            2 -> {
                userAnswer = binding.choice2Button.text.toString()
                binding.choice2Button.setBackgroundColor(Color.RED)
            }
            3 -> {
                userAnswer = binding.choice3Button.text.toString()
                binding.choice3Button.setBackgroundColor(Color.RED)
            }
            4 -> {
                userAnswer = binding.choice4Button.text.toString()
                binding.choice4Button.setBackgroundColor(Color.RED)
            }
        }

        // Green is applied after red, so if both indices match, that button ends up green; -1
        // means no answer has been placed yet.
        if (viewModel.correctIndex != -1) {
            when (viewModel.correctIndex) {
                1 -> {
                    correctAnswer = binding.choice1Button.text.toString()
                    binding.choice1Button.setBackgroundColor(Color.GREEN)
                }
                2 -> {
                    correctAnswer = binding.choice2Button.text.toString()
                    binding.choice2Button.setBackgroundColor(Color.GREEN)
                }
                3 -> {
                    correctAnswer = binding.choice3Button.text.toString()
                    binding.choice3Button.setBackgroundColor(Color.GREEN)
                }
                4 -> {
                    correctAnswer = binding.choice4Button.text.toString()
                    binding.choice4Button.setBackgroundColor(Color.GREEN)
                }
            }
        }

        // The default is 0 when nothing is stored, so a score of 0 never counts as a record. With
        // a stored 12, a score of 15 is saved and flagged, while a score of 12 is not.
        val currentRecord = appPrefs.prefs.getLong("hard_math_record", 0)
        if (currentRecord < viewModel.score.toLong()) {
            isNewRecord = true
            appPrefs.prefs.edit().putLong("hard_math_record", viewModel.score.toLong()).apply()
        }

        // The bundle values are captured now, and the delay lets the player see the colours.
        mainHandler.postDelayed(
            {
                navController?.navigate(
                    R.id.action_hardMathGameFragment_to_resultFragment,
                    hardMathBundle(viewModel, isNewRecord, userAnswer, correctAnswer)
                )
            },
            1500
        )
    }

    /**
     * Parses the answer text as an Int and compares it with currentQuestion's answer; a null
     * question never matches. The listeners pass !isScreenActive as skipOnWrongAnswer, so a tap
     * made while the screen is inactive counts as correct. The score is raised before
     * showQuestion, so the next question is generated with the new score.
     */
    fun checkAnswer(answer: String, skipOnWrongAnswer: Boolean): Boolean {
        if (skipOnWrongAnswer || viewModel.currentQuestion?.answer == answer.toInt()) {
            viewModel.score += 1
            binding.scoreText.text = viewModel.score.toString()
            showQuestion(viewModel.score)
            return true
        } else {
            return false
        }
    }

    fun showQuestion(score: Int) {
        // The timer starts before the question is generated, so the countdown covers the whole
        // question.
        startTimer()

        val questionText = viewModel.generateQuestion(score)
        binding.questionText.text = questionText

        val transitionAnimator =
            AnimatorInflater.loadAnimator(requireContext(), R.animator.transition_right_to_left)
                .apply { setTarget(binding.questionText) }
        transitionAnimator.start()

        // nextInt's upper bound is exclusive, so the correct slot is 1, 2, 3 or 4.
        viewModel.correctIndex = Random.nextInt(1, 5)

        // Relies on generateQuestion having set currentQuestion.
        val question = viewModel.currentQuestion!!
        // The wrong answers fill the other three slots in a fixed order per case. For example,
        // with correctIndex 3, button 2 gets wrong[0], button 1 gets wrong[1] and button 4 gets
        // wrong[2]. A missing wrong answer gives null, which leaves that button blank.
        when (viewModel.correctIndex) {
            1 -> {
                binding.choice1Button.text = question.answer.toString()
                binding.choice2Button.text = question.wrongAnswers.elementAtOrNull(0)
                binding.choice3Button.text = question.wrongAnswers.elementAtOrNull(1)
                binding.choice4Button.text = question.wrongAnswers.elementAtOrNull(2)
            }
            2 -> {
                binding.choice2Button.text = question.answer.toString()
                binding.choice1Button.text = question.wrongAnswers.elementAtOrNull(0)
                binding.choice3Button.text = question.wrongAnswers.elementAtOrNull(1)
                binding.choice4Button.text = question.wrongAnswers.elementAtOrNull(2)
            }
            3 -> {
                binding.choice3Button.text = question.answer.toString()
                binding.choice2Button.text = question.wrongAnswers.elementAtOrNull(0)
                binding.choice1Button.text = question.wrongAnswers.elementAtOrNull(1)
                binding.choice4Button.text = question.wrongAnswers.elementAtOrNull(2)
            }
            4 -> {
                binding.choice4Button.text = question.answer.toString()
                binding.choice2Button.text = question.wrongAnswers.elementAtOrNull(0)
                binding.choice3Button.text = question.wrongAnswers.elementAtOrNull(1)
                binding.choice1Button.text = question.wrongAnswers.elementAtOrNull(2)
            }
        }
    }
    /**
     * Stores the index and the flag in the view model first, so onViewCreated can reopen the
     * dialog after recreation.
     */
    fun showContinueDialog(selectedIndex: Int) {
        viewModel.continueIndex = selectedIndex
        viewModel.isContinuing = true

        countDownTimer?.cancel()
        // Dismisses any earlier dialog so only one is shown.
        continueGameDialog?.dismiss()

        val score = viewModel.score
        val record = appPrefs.prefs.getLong("hard_math_record", 0)
        // The score, record and coins are read at show time, so the dialog shows the values as
        // they are now.
        val coins = appPrefs.coins

        continueGameDialog = ContinueGameDialog().apply {

            arguments = bundleOf(
                "correct_answers" to score,
                "record" to record,
                "coins" to coins
            )
            // The dialog cannot be dismissed by back or an outside tap, so the round goes on only
            // through the listener.
            isCancelable = false
            listener = ContinueDialogCallback(this@HardMathGameFragment, selectedIndex, 0)

            show(this@HardMathGameFragment.childFragmentManager, "continue_game_dialog")
        }
    }

    private fun loadInterstitialAd() {
        // The interstitial is requested only when ads are enabled; loadRewardedAd has no such
        // check.
        if (appPrefs.showAds) {
            InterstitialAd.load(
                requireContext(),
                "YOUR_INTERSTITIAL_AD_UNIT_ID",
                AdRequest.Builder().build(),
                object : InterstitialAdLoadCallback() {
                    override fun onAdLoaded(ad: InterstitialAd) {
                        interstitialAd = ad
                    }

                    override fun onAdFailedToLoad(error: LoadAdError) {
                        interstitialAd = null
                    }
                }
            )

            interstitialAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    interstitialAd = null
                }
            }
        }
    }

    /**
     * Asynchronous: rewardedAd stays as it was until the callback sets the loaded ad or null.
     */
    fun loadRewardedAd() {
        val adRequest = AdRequest.Builder().build()
        RewardedAd.load(requireContext(),"YOUR_REWARDED_AD_UNIT_ID", adRequest,
            object : RewardedAdLoadCallback() {
                override fun onAdLoaded(ad: RewardedAd) {
                    rewardedAd = ad
                }

                override fun onAdFailedToLoad(error: LoadAdError) {
                    rewardedAd = null
                }
            })
    }

    private fun startTimer() {
        // The progress bar counts in tenths of a second.
        binding.progressBar.max = (viewModel.questionDuration / 100).toInt()
        countDownTimer?.cancel()
        // Counts down from viewModel.remainingTime(), not from questionDuration; because max stays
        // at the full duration, a smaller remaining time starts the bar part-filled.
        countDownTimer = object : CountDownTimer(viewModel.remainingTime(), 100) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division truncates, so 4 350 ms left gives 43.
                val remainingTenths = (millisUntilFinished / 100).toInt()
                // Each animation starts from the bar's current value and runs 250 ms, longer than
                // the 100 ms tick, so a new animation starts while the last is still running.
                val animation = ObjectAnimator.ofInt(
                    binding.progressBar,
                    "progress",
                    binding.progressBar.progress,
                    remainingTenths
                )
                animation.duration = 250
                animation.interpolator = LinearInterpolator()
                animation.start()
            }

            override fun onFinish() {
                // A timeout is handled like a wrong answer, with index 0.
                showContinueDialog(0)
            }
        }.also {
            it.start()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        navController = findNavController()
        loadInterstitialAd()
        loadRewardedAd()

        binding.apply {
            choice1Button.setOnClickListener {
                // A false result opens the continue dialog with this button's index.
                if (!checkAnswer(choice1Button.text.toString(), !viewModel.isScreenActive)) showContinueDialog(1)
            }
            choice2Button.setOnClickListener {
                if (!checkAnswer(choice2Button.text.toString(), !viewModel.isScreenActive)) showContinueDialog(2)
            }
            choice3Button.setOnClickListener {
                if (!checkAnswer(choice3Button.text.toString(), !viewModel.isScreenActive)) showContinueDialog(3)
            }
            choice4Button.setOnClickListener {
                if (!checkAnswer(choice4Button.text.toString(), !viewModel.isScreenActive)) showContinueDialog(4)
            }

            hintLayout.hintButton.setOnClickListener {
                // With no hints left the tap is ignored. Otherwise the prefix decrement shows the
                // new count, so 3 becomes "x2".
                if (viewModel.hintsLeft == 0) return@setOnClickListener
                binding.hintLayout.hintCount.text = "x${--viewModel.hintsLeft}"

                // Marks the correct button green without ending the question.
                when (viewModel.correctIndex) {
                    1 -> binding.choice1Button.setBackgroundColor(Color.GREEN)
                    2 -> binding.choice2Button.setBackgroundColor(Color.GREEN)
                    3 -> binding.choice3Button.setBackgroundColor(Color.GREEN)
                    4 -> binding.choice4Button.setBackgroundColor(Color.GREEN)
                }
            }
        }



        // After recreation with a pending continue offer, show it again instead of starting a new game.
        if (viewModel.isContinuing && viewModel.continueIndex != -1) {
            showContinueDialog(viewModel.continueIndex)
        } else {
            // Each fresh start of the screen costs one energy and brings three hints; a view
            // recreated with saved state (a rotation) goes on with the round.
            if (savedInstanceState == null) {
                appPrefs.energies -= 1
                viewModel.score = 0
                viewModel.hintsLeft = 3
            }

            // The hint area starts invisible, and fadeInAnimator below brings it in over 7 s.
            binding.hintLayout.hintRoot.alpha = 0f

            binding.hintLayout.hintCount.text = "x${viewModel.hintsLeft}"

            Glide.with(requireContext())
                .load(R.drawable.trophy)
                .into(binding.cupImage)

            binding.scoreText.text = viewModel.score.toString()
            val fadeOut = AnimationUtils.loadAnimation(requireContext(), R.anim.fade_out)
            val slideInDown = AnimationUtils.loadAnimation(requireContext(), R.anim.slide_in_down)
            val slideInUp = AnimationUtils.loadAnimation(requireContext(), R.anim.slide_in_up)


            binding.gameDetailsLayout.startAnimation(slideInDown)
            binding.buttonsLayout.startAnimation(slideInUp)
            binding.chooseAnswerText.startAnimation(fadeOut)

            val fadeInAnimator = ObjectAnimator.ofFloat(binding.hintLayout.hintRoot, "alpha", 0f, 1f).apply {
                duration = 7000
                interpolator = android.view.animation.AccelerateDecelerateInterpolator()
            }
            fadeInAnimator.start()

            // The first question waits until the fragment is started and uses the kept score,
            // which is not 0 after a rotation.
            lifecycleScope.launchWhenStarted { showQuestion(viewModel.score) }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentFastMathBinding.inflate(layoutInflater, container)
        return binding.root
    }

    /**
     * Drops the loaded ads along with the fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        interstitialAd = null
        rewardedAd = null
    }

    override fun onDestroyView() {
        // The timer, dialog and handler posts are stopped before _binding is cleared, because each
        // of them touches the binding.
        countDownTimer?.cancel()
        countDownTimer = null

        // Allows state loss because the fragment's state may already be saved at this point.
        continueGameDialog?.dismissAllowingStateLoss()
        continueGameDialog = null

        mainHandler.removeCallbacksAndMessages(null)

        super.onDestroyView()
        _binding = null
        navController = null
    }

    override fun onResume() {
        super.onResume()

        (activity as AppCompatActivity).supportActionBar?.hide()
        // The timer is restarted only when the view model asks for it, using the remaining time.
        if (viewModel.shouldResumeTimer()) {
            startTimer()
        }
        // Taps now count normally again, since the listeners derive skipOnWrongAnswer from this
        // flag.
        viewModel.isScreenActive = true
        analytics.logEvent(
            FirebaseAnalytics.Event.SCREEN_VIEW,
            bundleOf(
                FirebaseAnalytics.Param.SCREEN_NAME to "Hard Math Screen",
                FirebaseAnalytics.Param.SCREEN_CLASS to "HardMathGameFragment"
            )
        )
    }

    override fun onStop() {
        super.onStop()

        (activity as AppCompatActivity).supportActionBar?.show()
        // While this flag is false, the listeners treat any tap as correct.
        viewModel.isScreenActive = false
        // The timer is cancelled so it cannot finish while stopped; onResume restarts it when the
        // view model says so.
        countDownTimer?.cancel()
    }
}
