/*
 * Runs a fast-math round. onViewCreated reads the nav args and sets the mode, then shows the first
 * question after 1000 ms. Each question puts the answer on a random button and restarts the
 * countdown. A right pick raises the score and moves on; a wrong pick or a timeout pauses play and
 * opens ContinueGameDialog, after which continueGame, resumeGame or endRound take over. Score,
 * pause flag, last answer and current question live in FastMathViewModel, so they outlive a
 * recreated view. The timer, the dialog and the correct slot live on the fragment. endRound saves
 * the record and posts the move to the game-over screen.
 */
package com.bellaren.matematika.ui.fragments.games.fastmath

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
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AnimationUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import ads.billing.ActionClickListener
import app.ads.interstitial.InterstitialAdCallback
import app.ads.rewarded.GameRewardedAdCallback
import app.preferences.UserPreferences
import com.bellaren.matematika.databinding.FragmentFastMathBinding
import app.ui.base.HiltBaseFragment
import app.ui.dialogs.ContinueGameDialog
import com.bellaren.matematika.R
import com.bellaren.matematika.models.Question
import com.bellaren.matematika.models.QuestionMarkPosition
import com.bumptech.glide.Glide
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.material.button.MaterialButton
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.delay
import javax.inject.Inject

/**
 * Fast math: pick the missing number of an equation among four answers before the time runs out.
 * From game types it is the normal game (one energy, record fast_math_record); from training it
 * runs on the player's range, signs and time. A wrong answer or a timeout opens the continue
 * dialog (FastMathActionHandler).
 */
class FastMathGameFragment : HiltBaseFragment(8) {

    /**
     * Holds energies, coins and showAds, plus the prefs store that keeps fast_math_record.
     */
    @Inject
    lateinit var appPrefs: UserPreferences

    @Inject
    lateinit var analytics: FirebaseAnalytics

    @JvmField var interstitialAd: InterstitialAd? = null
    @JvmField var rewardedAd: RewardedAd? = null

    /**
     * Scoped to the fragment, so its state survives a rotation. onViewCreated relies on this to go
     * on with paused and correctCount.
     */
    val viewModel: FastMathViewModel by viewModels()
    private val args: FastMathGameFragmentArgs by navArgs()

    private var _binding: FragmentFastMathBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView, and any use outside that window throws.
     * That is why onDestroyView stops the timer and pending posts before clearing it.
     */
    val binding get() = _binding!!

    private var countDownTimer: CountDownTimer? = null
    private var continueGameDialog: ContinueGameDialog? = null
    /**
     * The 1-based slot that holds the right answer. It is -1 before the first question, which
     * endRound turns into no green button.
     */
    private var correctButton = -1

    companion object {
        /**
         * Lives in the companion, so every instance shares it. The
         * removeCallbacksAndMessages(null) call in onDestroyView drops everything queued on it.
         */
        @JvmField val mainHandler = Handler(Looper.getMainLooper())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentFastMathBinding.inflate(layoutInflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadInterstitialAd()
        loadRewardedAd()

        binding.choice1Button.setOnClickListener(GameButtonClickListener(this, binding, 0))
        binding.choice2Button.setOnClickListener(GameButtonClickListener(this, binding, 1))
        binding.choice3Button.setOnClickListener(GameButtonClickListener(this, binding, 2))
        binding.choice4Button.setOnClickListener(GameButtonClickListener(this, binding, 3))
        // The hint skips the question for 2 coins.
        binding.hintLayout.hintIcon.setOnClickListener(ActionClickListener(this, 8))

        // Only a training run with a time other than -1 is timed.
        viewModel.timed = args.time != -1 && args.isTraining
        // The rest of the class reads timed to pick the mode. When timed is false, energy is
        // spent, fast_math_record can be raised and the result allows earning coins. startTimer
        // uses whatever getTimeLimit derives from this value as milliseconds.
        viewModel.timeLimitSeconds = args.time
        // The hint is offered only outside training.
        binding.hintLayout.root.visibility = if (args.isTraining) View.GONE else View.VISIBLE

        // A recreated view with an open continue offer shows it again instead of a new game.
        if (viewModel.paused) {
            // button is null here, so the dialog falls back to buttonAt(lastAnswerIndex). The
            // return skips the energy charge and the delayed first question.
            showContinueDialog(null)
            return
        }

        // Energy is spent only for the normal game, and not again for a view recreated with saved
        // state (a rotation): that goes on with the round the view model keeps.
        if (!viewModel.timed && savedInstanceState == null) appPrefs.energies -= 1
        // Reset only on a fresh start, so a rotation keeps the score.
        if (savedInstanceState == null) viewModel.correctCount = 0
        // The hint row starts transparent, and the 7000 ms animator below fades it in.
        binding.hintLayout.root.alpha = 0f
        binding.hintLayout.hintText.text = "x2"
        Glide.with(requireContext()).load(R.drawable.trophy).into(binding.cupImage)
        binding.scoreText.text = viewModel.correctCount.toString()
        binding.gameDetailsLayout.startAnimation(AnimationUtils.loadAnimation(requireContext(), R.anim.slide_in_down))
        binding.buttonsLayout.startAnimation(AnimationUtils.loadAnimation(requireContext(), R.anim.slide_in_up))
        binding.chooseAnswerText.startAnimation(AnimationUtils.loadAnimation(requireContext(), R.anim.fade_out))
        ObjectAnimator.ofFloat(binding.hintLayout.root, View.ALPHA, 0f, 1f).apply {
            duration = 7000
            interpolator = AccelerateDecelerateInterpolator()
        }.start()

        // launchWhenStarted suspends the block whenever the fragment is below STARTED. The 1000 ms
        // wait and the first question therefore only happen on a visible screen.
        lifecycleScope.launchWhenStarted {
            delay(1000)
            showQuestion()
        }
    }

    private fun showQuestion() {
        // The answer checks in onAnswerClicked and endRound read viewModel.currentQuestion, not
        // this local value.
        val question = viewModel.nextQuestion(args.minNumber, args.maxNumber, args.signs)
        binding.questionText.text = questionText(question)
        AnimatorInflater.loadAnimator(requireContext(), R.animator.transition_right_to_left).apply {
            setTarget(binding.questionText)
            start()
        }
        val buttons = listOf(binding.choice1Button, binding.choice2Button, binding.choice3Button, binding.choice4Button)
        // Example: with correctButton 3 the answer goes on choice3Button. Buttons 1, 2 and 4 take
        // wrongAnswers 0, 1 and 2 in that order, and a missing wrong answer leaves its button
        // blank.
        correctButton = (1..4).random()
        var wrong = 0
        // Every button is made clickable and recoloured on each question, which undoes the red,
        // green and disabled state endRound sets.
        buttons.forEachIndexed { i, button ->
            button.isClickable = true
            button.setBackgroundColor(requireContext().getColor(R.color.dark_blue_brand))
            button.text = if (i + 1 == correctButton) question.answer.toString()
            else question.wrongAnswers.elementAtOrNull(wrong++) ?: ""
        }
        // Hides the notice that a previous timeout left visible.
        binding.timeIsUpText.visibility = View.GONE
        startTimer()
    }

    // The hidden number is shown as "?".
    private fun questionText(question: Question): String {
        // Example: firstNumber 3, thirdNumber 7 and markPosition MIDDLE give 3 + ? = 7 when the
        // sign prints as +.
        val first = if (question.markPosition == QuestionMarkPosition.START) "?" else "${question.firstNumber}"
        val second = if (question.markPosition == QuestionMarkPosition.MIDDLE) "?" else "${question.secondNumber}"
        val third = if (question.markPosition == QuestionMarkPosition.END) "?" else "${question.thirdNumber}"
        return "$first ${question.sign} $second = $third"
    }

    private fun startTimer() {
        // limit is in milliseconds and ticks come every 100 ms. With limit 10000 the bar's max is
        // 100. At 4250 ms left, progress is 42 and the text shows (4250 + 999) / 1000 = 5. Seconds
        // therefore round up, and 0 appears only in onFinish.
        val limit = viewModel.getTimeLimit()
        binding.timerProgressBar.max = (limit / 100).toInt()
        // The old timer is cancelled first, so two countdowns never run at once and a stale
        // onFinish can't open the dialog.
        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(limit, 100) {
            override fun onTick(millisUntilFinished: Long) {
                binding.timerProgressBar.progress = (millisUntilFinished / 100).toInt()
                binding.timeText.text = ((millisUntilFinished + 999) / 1000).toString()
            }

            override fun onFinish() {
                binding.timerProgressBar.progress = 0
                binding.timeText.text = "0"
                binding.timeIsUpText.visibility = View.VISIBLE
                // 0 matches no button, so after a timeout the dialog and endRound get no chosen
                // button.
                viewModel.lastAnswerIndex = 0
                showContinueDialog(null)
            }
        }.also { it.start() }
    }

    /** answerIndex is the button's position, 1 to 4. */
    fun onAnswerClicked(answerIndex: Int, answer: String) {
        // Clicks are ignored while the fragment is stopped or while the continue offer is open.
        if (!viewModel.running || viewModel.paused) return
        viewModel.lastAnswerIndex = answerIndex
        // Compares the button text with the answer as a string. With no current question nothing
        // matches, and the click counts as wrong.
        if (answer == viewModel.currentQuestion?.answer?.toString()) {
            skipQuestion(answer, false)
        } else {
            // The clicked button is passed along so endRound can paint it red.
            showContinueDialog(buttonAt(answerIndex))
        }
    }

    /** Counts the question as answered and moves on; the hint passes skip = true. */
    fun skipQuestion(answer: String, skip: Boolean) {
        viewModel.correctCount++
        binding.scoreText.text = viewModel.correctCount.toString()
        showQuestion()
    }

    /**
     * 1-based like correctButton; 0 and any other value give null.
     */
    private fun buttonAt(index: Int): MaterialButton? = when (index) {
        1 -> binding.choice1Button
        2 -> binding.choice2Button
        3 -> binding.choice3Button
        4 -> binding.choice4Button
        else -> null
    }

    private fun showContinueDialog(button: MaterialButton?) {
        // paused is set first, so answer clicks are refused while the dialog is up, and
        // onViewCreated and onResume both treat the offer as open.
        viewModel.paused = true
        // Stopping the timer keeps a late onFinish from opening a second dialog.
        countDownTimer?.cancel()
        continueGameDialog?.dismiss()
        continueGameDialog = ContinueGameDialog().apply {
            arguments = bundleOf(
                "correct_answers" to viewModel.correctCount,
                "record" to appPrefs.prefs.getLong("fast_math_record", 0),
                "coins" to appPrefs.coins
            )
            // Back presses and taps outside the dialog don't close it.
            isCancelable = false
            // Falls back to the last answered button when none is passed, as happens after a
            // rotation.
            listener = FastMathActionHandler(this@FastMathGameFragment, button ?: buttonAt(viewModel.lastAnswerIndex))
            show(this@FastMathGameFragment.childFragmentManager, "continue_game_dialog")
        }
    }

    private fun closeContinueDialog() {
        // Clearing paused and the reference lets onResume start the timer again.
        viewModel.paused = false
        continueGameDialog?.dismiss()
        continueGameDialog = null
    }

    /** Paid continue: a new question. */
    fun continueGame() {
        closeContinueDialog()
        showQuestion()
    }

    /** Continue after a rewarded video: a new question and the next video loads. */
    fun resumeGame() {
        closeContinueDialog()
        // A loaded RewardedAd can be shown only once, so a fresh one is requested after each use.
        loadRewardedAd()
        showQuestion()
    }

    /**
     * Ends the round: the chosen button turns red (none after a timeout), the correct one green,
     * the record is kept for the normal game, and the result screen opens 1500 ms later.
     */
    fun endRound(button: MaterialButton?) {
        // The timer and the dialog are stopped first, so neither can reopen the continue offer.
        countDownTimer?.cancel()
        continueGameDialog?.dismiss()
        continueGameDialog = null
        val buttons = listOf(binding.choice1Button, binding.choice2Button, binding.choice3Button, binding.choice4Button)
        // The buttons stop taking clicks during the 1500 ms before navigation.
        buttons.forEach { it.isClickable = false }
        // Null after a timeout, when no button is passed.
        val userAnswer = button?.let {
            it.setBackgroundColor(Color.RED)
            it.text.toString()
        }
        // correctButton - 1 turns the slot into a list index. A slot of -1 gives index -2, and
        // getOrNull returns null for it.
        buttons.getOrNull(correctButton - 1)?.setBackgroundColor(Color.GREEN)
        val question = viewModel.currentQuestion
        // The full equation with no ?, such as 3 + 4 = 7. It is null if no question was ever
        // shown.
        val correctAnswer = question?.let { "${it.firstNumber} ${it.sign} ${it.secondNumber} = ${it.thirdNumber}" }

        var isNewRecord = false
        // Only a strictly higher score is saved. With a record of 12, a score of 12 is not new but
        // 13 is.
        if (!viewModel.timed && appPrefs.prefs.getLong("fast_math_record", 0) < viewModel.correctCount) {
            isNewRecord = true
            appPrefs.prefs.edit().putLong("fast_math_record", viewModel.correctCount.toLong()).apply()
        }
        // Uses the same keys as hardMathBundle, but coins can be earned only when timed is false.
        val result = bundleOf(
            "is_new_record" to isNewRecord,
            "canUserEarnCoins" to !viewModel.timed,
            "user_answer" to userAnswer,
            "correct_answer" to correctAnswer,
            "user_score" to viewModel.correctCount.toString()
        )
        // isAdded stops navigation from a fragment that has left its activity in the meantime.
        // onDestroyView also removes this post.
        mainHandler.postDelayed({
            if (isAdded) findNavController().navigate(R.id.action_fastMathGameFragment_to_gameOverActivity, result)
        }, 1500)
    }

    fun loadInterstitialAd() {
        // Interstitials load only when showAds is set, while the rewarded ad loads regardless.
        if (appPrefs.showAds) {
            InterstitialAd.load(requireContext(), "YOUR_INTERSTITIAL_AD_UNIT_ID", AdRequest.Builder().build(), InterstitialAdCallback(this, 3))
        }
    }

    fun loadRewardedAd() {
        RewardedAd.load(requireContext(), "YOUR_REWARDED_AD_UNIT_ID", AdRequest.Builder().build(), GameRewardedAdCallback(this, 0))
    }

    override fun onResume() {
        super.onResume()
        (activity as AppCompatActivity).supportActionBar?.hide()
        viewModel.running = true
        // A question cut off by onStop gets a fresh timer.
        if (viewModel.currentQuestion != null && !viewModel.paused && continueGameDialog == null) startTimer()
        analytics.logEvent(
            FirebaseAnalytics.Event.SCREEN_VIEW,
            bundleOf(
                FirebaseAnalytics.Param.SCREEN_NAME to "Fast Math Screen",
                FirebaseAnalytics.Param.SCREEN_CLASS to "FastMathGameFragment"
            )
        )
    }

    override fun onStop() {
        super.onStop()
        (activity as AppCompatActivity).supportActionBar?.show()
        // Cancelling the timer keeps a timeout from firing while the screen is hidden.
        viewModel.running = false
        countDownTimer?.cancel()
    }

    override fun onDestroy() {
        super.onDestroy()
        interstitialAd = null
        rewardedAd = null
    }

    override fun onDestroyView() {
        // Everything that can still touch binding is stopped before _binding is cleared: the
        // timer, the dialog and the delayed navigation.
        countDownTimer?.cancel()
        countDownTimer = null
        // dismissAllowingStateLoss avoids the exception dismiss throws once state has been saved.
        continueGameDialog?.dismissAllowingStateLoss()
        continueGameDialog = null
        mainHandler.removeCallbacksAndMessages(null)
        super.onDestroyView()
        _binding = null
    }
}
