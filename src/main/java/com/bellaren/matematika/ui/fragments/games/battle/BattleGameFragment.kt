/*
 * Runs a two-player arithmetic race on one screen, where both players see the same question and
 * the same four answer choices in their own halves, and the first correct press scores a point.
 * Button listeners record who pressed and call checkAnswer, which either charges a wrong press or
 * hands the round to finishRound. finishRound updates the scores and then either queues
 * setupQuestion 600 ms later on the shared main-thread handler or, at 10 points, shows the winner
 * and restart buttons and, when ads are enabled, an interstitial whose dismissal closes the
 * activity. The scores, round flags and currentQuestion are shared state that setupQuestion and
 * resetGame reset, and all view access goes through binding, which exists only between
 * onCreateView and onDestroyView.
 */
package com.bellaren.matematika.ui.fragments.games.battle

import android.animation.AnimatorInflater
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.bellaren.matematika.R
import com.bellaren.matematika.data.Game
import com.bellaren.matematika.models.Question
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.material.button.MaterialButton
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.logEvent

import dagger.hilt.android.AndroidEntryPoint

import app.training.binding.ResultViews
import app.ui.base.HiltBaseFragment

import app.preferences.UserPreferences

import javax.inject.Inject

import kotlin.random.Random
import androidx.viewbinding.ViewBindings

@AndroidEntryPoint
class BattleGameFragment : HiltBaseFragment(2) {

    /**
     * Its showAds flag is read both when the ad is loaded and when the game ends, so both reads
     * decide whether an ad appears.
     */
    @Inject
    lateinit var appPrefs: UserPreferences

    @Inject
    lateinit var analytics: FirebaseAnalytics
    private var binding: ResultViews? = null

    /**
     * Scores stay between 0 and 10, because decrements only happen above zero and finishRound
     * stops play once either score reaches 10.
     */
    private var user1Score = 0
    private var user2Score = 0
    /**
     * These flags are set in checkAnswer when that player presses the right answer. finishRound
     * reads them to award the point and to choose which winner image and restart button to show.
     */
    @JvmField var user1Correct: Boolean = false
    @JvmField var user2Correct: Boolean = false
    /**
     * A player's button listener sets this flag before checkAnswer runs, and it stays set for the
     * rest of the round, so the penalty logic knows whether one player or both have tried.
     */
    @JvmField var user1Pressed: Boolean = false
    @JvmField var user2Pressed: Boolean = false
    /**
     * Set once finishRound has scored the round; presses before setupQuestion clears it count for
     * nothing.
     */
    private var roundOver = false

    /**
     * This is null until the load callback delivers an ad, and it is set back to null if loading
     * fails. finishRound shows the ad only when it is non-null.
     */
    @JvmField var interstitialAd: InterstitialAd? = null

    /**
     * This is null before the first setupQuestion, and checkAnswer treats a press with no question
     * as wrong.
     */
    private var currentQuestion: Question? = null

    companion object {
        /**
         * A single main-thread handler is shared by every instance of this fragment. finishRound
         * posts the next question on it, and onDestroyView clears everything queued on it.
         */
        @JvmField val handler = Handler(Looper.getMainLooper())
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = layoutInflater.inflate(R.layout.fragment_battle_game, container, false)
        // Binds every child view; on the first missing one falls through to the exception below
        var id = R.id.progress_bar_user_1
        run bind@{
            val progressBarUser1 = ViewBindings.findChildViewById<ProgressBar>(view, id) ?: return@bind
            id = R.id.progress_user_2
            val progressUser2 = ViewBindings.findChildViewById<ProgressBar>(view, id) ?: return@bind
            id = R.id.restart_1_img
            val restart1Img = ViewBindings.findChildViewById<ImageButton>(view, id) ?: return@bind
            id = R.id.restart_2_img
            val restart2Img = ViewBindings.findChildViewById<ImageButton>(view, id) ?: return@bind
            id = R.id.user_1_choice_1_btn
            val user1ChoiceOneBtn = ViewBindings.findChildViewById<MaterialButton>(view, id) ?: return@bind
            id = R.id.user_1_choice_2_btn
            val user1ChoiceTwoBtn = ViewBindings.findChildViewById<MaterialButton>(view, id) ?: return@bind
            id = R.id.user_1_choice_3_btn
            val user1ChoiceThreeBtn = ViewBindings.findChildViewById<MaterialButton>(view, id) ?: return@bind
            id = R.id.user_1_choice_4_btn
            val user1ChoiceFourBtn = ViewBindings.findChildViewById<MaterialButton>(view, id) ?: return@bind
            id = R.id.user_1_layout
            val user1Layout = ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@bind
            id = R.id.user_1_progress
            val user1Progress = ViewBindings.findChildViewById<FrameLayout>(view, id) ?: return@bind
            id = R.id.user_1_question_txt
            val user1QuestionTxt = ViewBindings.findChildViewById<TextView>(view, id) ?: return@bind
            id = R.id.user_1_score
            val user1ScoreTxt = ViewBindings.findChildViewById<TextView>(view, id) ?: return@bind
            id = R.id.user_2_choice_1_btn
            val user2ChoiceOneBtn = ViewBindings.findChildViewById<MaterialButton>(view, id) ?: return@bind
            id = R.id.user_2_choice_2_btn
            val user2ChoiceTwoBtn = ViewBindings.findChildViewById<MaterialButton>(view, id) ?: return@bind
            id = R.id.user_2_choice_3_btn
            val user2ChoiceThreeBtn = ViewBindings.findChildViewById<MaterialButton>(view, id) ?: return@bind
            id = R.id.user_2_choice_4_btn
            val user2ChoiceFourBtn = ViewBindings.findChildViewById<MaterialButton>(view, id) ?: return@bind
            id = R.id.user_2_layout
            val user2Layout = ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@bind
            id = R.id.user_2_progress
            val user2Progress = ViewBindings.findChildViewById<FrameLayout>(view, id) ?: return@bind
            id = R.id.user_2_question_txt
            val user2QuestionTxt = ViewBindings.findChildViewById<TextView>(view, id) ?: return@bind
            id = R.id.user_2_score
            val user2ScoreTxt = ViewBindings.findChildViewById<TextView>(view, id) ?: return@bind
            id = R.id.winner_1_img
            val winner1Img = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@bind
            id = R.id.winner_2_img
            val winner2Img = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@bind

            // The cast requires the layout's root to be a ConstraintLayout; any other root throws
            // ClassCastException.
            val root = view as ConstraintLayout
            binding = ResultViews(root,
                progressBarUser1, progressUser2, restart1Img, restart2Img, user1ChoiceOneBtn,
                user1ChoiceTwoBtn, user1ChoiceThreeBtn, user1ChoiceFourBtn, user1Layout,
                user1Progress, user1QuestionTxt, user1ScoreTxt, user2ChoiceOneBtn, user2ChoiceTwoBtn,
                user2ChoiceThreeBtn, user2ChoiceFourBtn, user2Layout, user2Progress,
                user2QuestionTxt, user2ScoreTxt, winner1Img, winner2Img)
            return root
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }


    /**
     * The action bar is hidden for full-screen play each time the screen resumes, and onStop shows
     * it again. A screen-view analytics event is logged on every resume.
     */
    override fun onResume() {
        super.onResume()
        (activity as AppCompatActivity).supportActionBar?.hide()
        analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW) {
            param(FirebaseAnalytics.Param.SCREEN_NAME, "2 Player Game Screen")
            param(FirebaseAnalytics.Param.SCREEN_CLASS, "BattleGameFragment")

        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Loading starts here so the ad has the whole game to arrive. If it has not loaded when
        // someone reaches 10, interstitialAd is still null and no ad is shown.
        if(appPrefs.showAds) {
            val adRequest = AdRequest.Builder()
                .build()

            InterstitialAd.load(requireContext(),
                "ca-app-pub-0000000000000000/0000000000", adRequest, object : InterstitialAdLoadCallback() {
                    override fun onAdLoaded(ad: InterstitialAd) {
                        interstitialAd = ad
                    }

                    override fun onAdFailedToLoad(error: LoadAdError) {
                        interstitialAd = null
                    }
                })

        }

        binding!!.apply {
            // Each listener sets its player's pressed flag before calling checkAnswer so the
            // penalty branches see the press. true marks player one and false marks player two.
            user1ChoiceOneBtn.setOnClickListener {
                user1Pressed = true
                checkAnswer(user1ChoiceOneBtn.text.toString(), true, user1ChoiceOneBtn)
            }
            user1ChoiceTwoBtn.setOnClickListener {
                user1Pressed = true
                checkAnswer(user1ChoiceTwoBtn.text.toString(), true, user1ChoiceTwoBtn)
            }
            user1ChoiceThreeBtn.setOnClickListener {
                user1Pressed = true
                checkAnswer(user1ChoiceThreeBtn.text.toString(), true, user1ChoiceThreeBtn)
            }
            user1ChoiceFourBtn.setOnClickListener {
                user1Pressed = true
                checkAnswer(user1ChoiceFourBtn.text.toString(), true, user1ChoiceFourBtn)
            }

            user2ChoiceOneBtn.setOnClickListener {
                user2Pressed = true
                checkAnswer(user2ChoiceOneBtn.text.toString(), false, user2ChoiceOneBtn)
            }
            user2ChoiceTwoBtn.setOnClickListener {
                user2Pressed = true
                checkAnswer(user2ChoiceTwoBtn.text.toString(), false, user2ChoiceTwoBtn)
            }
            user2ChoiceThreeBtn.setOnClickListener {
                user2Pressed = true
                checkAnswer(user2ChoiceThreeBtn.text.toString(), false, user2ChoiceThreeBtn)
            }
            user2ChoiceFourBtn.setOnClickListener {
                user2Pressed = true
                checkAnswer(user2ChoiceFourBtn.text.toString(), false, user2ChoiceFourBtn)
            }

            // This shows both play areas and deals the first question through setupQuestion.
            resetViews()
        }

        // The restart buttons are only visible after a win, so these listeners fire only from the
        // finished state.
        binding!!.restart1Img.setOnClickListener { resetGame() }
        binding!!.restart2Img.setOnClickListener { resetGame() }

    }

    /**
     * Judges one press. A correct press gives the round to the presser, and finishRound adds the
     * point. A wrong press made before the other player has pressed costs the presser one point,
     * never going below zero, and leaves the round open. A wrong press once both have pressed
     * costs each player a point and ends the round with no winner. Example: at 3–2, player one
     * misses, making it 2–2. Player two then misses, so both lose one and the score is 1–1,
     * followed by the next question.
     */
    fun checkAnswer(selectedAnswer: String, currentUser: Boolean, selectedButton: MaterialButton?) {
        // Presses made after a round has been scored, until the next setupQuestion, are ignored,
        // and so are presses after a win.
        if (roundOver) return
        val question = currentQuestion
        // The button text is parsed as an integer and compared with the stored answer; a null
        // question counts as wrong.
        val correctAnswer = question != null && Integer.parseInt(selectedAnswer) == question.answer

        if (correctAnswer) {
            user1Correct = currentUser
            user2Correct = !currentUser
            selectedButton?.setBackgroundColor(Color.GREEN)
        } else {
            if (user1Pressed && user2Pressed) {
                // Both users pressed and lose score
                if (user1Score > 0) user1Score--
                if (user2Score > 0) user2Score--
                selectedButton?.setBackgroundColor(Color.RED)
                finishRound()
                return
            } else {
                // Only one player has pressed here, so the presser is charged. A player who misses
                // again before the other presses loses another point.
                if (user1Pressed && user1Score > 0) {
                    user1Score--
                } else if (user2Pressed && user2Score > 0) {
                    user2Score--
                }
                // The round stays open and finishRound is not reached, so the score labels are
                // refreshed here.
                updateScores()
                selectedButton?.setBackgroundColor(Color.RED)
                return
            }
        }

        finishRound()
    }



    private fun finishRound() {
        // This is set first so that no press can score again during the 600 ms pause or after a
        // win.
        roundOver = true
        if (user1Correct) {
            user1Score++
        } else if (user2Correct) {
            user2Score++
        }

        updateScores()

        // Only a score of exactly 10 ends the game. Since only a correct press raises a score, the
        // player whose correct flag is set is the one who just reached 10, and only that side gets
        // the winner image and restart button.
        if (user1Score == 10 || user2Score == 10) {
            binding!!.user1Layout.visibility = View.GONE
            binding!!.user2Layout.visibility = View.GONE

            binding!!.winner1Img.visibility = if(user1Correct) View.VISIBLE else View.GONE
            binding!!.winner2Img.visibility = if(user2Correct) View.VISIBLE else View.GONE

            binding!!.restart1Img.visibility = if(user1Correct) View.VISIBLE else View.GONE
            binding!!.restart2Img.visibility = if(user2Correct) View.VISIBLE else View.GONE

            if(appPrefs.showAds) {
                // The callback is attached before show so that dismissing the ad, or failing to
                // show it, finishes the activity.
                interstitialAd?.fullScreenContentCallback = AdCallback()

                // isAdded guards requireActivity, which throws once the fragment is detached.
                if (isAdded) {
                    interstitialAd?.show(requireActivity())
                }
            }
        } else {
            // The delay keeps the green or red button colour visible before setupQuestion repaints
            // the buttons.
            handler.postDelayed({setupQuestion() }, 600)
        }
    }

    /**
     * Both restart buttons call this. It zeroes the correct flags and scores and refreshes the
     * labels and bars. resetViews then restores the play areas and deals a new question, and
     * setupQuestion clears the pressed and roundOver flags.
     */
    fun resetGame() {
        user1Correct = false
        user2Correct = false
        user1Score = 0
        user2Score = 0
        binding!!.progressBarUser1.progress = 0
        binding!!.progressUser2.progress = 0
        updateScores()
        resetViews()
    }

    /**
     * Copies both scores into the score labels and the progress bars; it is called after every
     * score change.
     */
    private fun updateScores() {
        binding!!.user1Score.text = user1Score.toString()
        binding!!.user2Score.text = user2Score.toString()
        binding!!.progressBarUser1.progress = user1Score
        binding!!.progressUser2.progress = user2Score
    }

    /**
     * Starts a round by clearing the round flags and repainting all eight buttons in the brand
     * colour to undo green or red marks. It then fetches a question, shows it on both halves with
     * a slide animation, and gives both sides the same answer layout.
     */
    private fun setupQuestion() {
        user1Correct = false
        user2Correct = false
        user1Pressed = false
        user2Pressed = false
        roundOver = false
        binding!!.user1ChoiceOneBtn.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.dark_blue_brand))
        binding!!.user1ChoiceTwoBtn.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.dark_blue_brand))
        binding!!.user1ChoiceThreeBtn.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.dark_blue_brand))
        binding!!.user1ChoiceFourBtn.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.dark_blue_brand))

        binding!!.user2ChoiceOneBtn.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.dark_blue_brand))
        binding!!.user2ChoiceTwoBtn.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.dark_blue_brand))
        binding!!.user2ChoiceThreeBtn.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.dark_blue_brand))
        binding!!.user2ChoiceFourBtn.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.dark_blue_brand))



        // The question must carry at least three wrong answers, since elementAt reads indices 0 to
        // 2 below.
        currentQuestion = Game.getBattleGameQuestion()

        val questionText = "${currentQuestion!!.firstNumber} ${currentQuestion!!.sign} ${currentQuestion!!.secondNumber} = ?"
        binding!!.user1QuestionTxt.text = questionText
        binding!!.user2QuestionTxt.text = questionText


        // Each text view gets its own inflated animator because setTarget gives an animator one
        // target.
        val animator = AnimatorInflater.loadAnimator(requireContext(), R.animator.transition_right_to_left)
        animator.setTarget(binding!!.user1QuestionTxt)
        animator.start()

        val animator2 = AnimatorInflater.loadAnimator(requireContext(), R.animator.transition_right_to_left)
        animator2.setTarget(binding!!.user2QuestionTxt)
        animator2.start()


        // The upper bound of nextInt is exclusive, so randPos is 1 to 4 and names the button that
        // holds the right answer. The three wrong answers fill the other buttons in a fixed order.
        // Example: randPos 3 puts wrong answers 1, 0 and 2 on buttons one, two and four.
        val randPos = Random.nextInt(1, 5)
        when(randPos) {
            1 -> {
                binding!!.user1ChoiceOneBtn.text = currentQuestion!!.answer.toString()
                binding!!.user1ChoiceTwoBtn.text = currentQuestion!!.wrongAnswers.elementAt(0)
                binding!!.user1ChoiceThreeBtn.text = currentQuestion!!.wrongAnswers.elementAt(1)
                binding!!.user1ChoiceFourBtn.text = currentQuestion!!.wrongAnswers.elementAt(2)

                binding!!.user2ChoiceOneBtn.text = currentQuestion!!.answer.toString()
                binding!!.user2ChoiceTwoBtn.text = currentQuestion!!.wrongAnswers.elementAt(0)
                binding!!.user2ChoiceThreeBtn.text = currentQuestion!!.wrongAnswers.elementAt(1)
                binding!!.user2ChoiceFourBtn.text = currentQuestion!!.wrongAnswers.elementAt(2)
            }
            2 -> {
                binding!!.user1ChoiceOneBtn.text = currentQuestion!!.wrongAnswers.elementAt(0)
                binding!!.user1ChoiceTwoBtn.text = currentQuestion!!.answer.toString()
                binding!!.user1ChoiceThreeBtn.text = currentQuestion!!.wrongAnswers.elementAt(1)
                binding!!.user1ChoiceFourBtn.text = currentQuestion!!.wrongAnswers.elementAt(2)

                binding!!.user2ChoiceOneBtn.text = currentQuestion!!.wrongAnswers.elementAt(0)
                binding!!.user2ChoiceTwoBtn.text = currentQuestion!!.answer.toString()
                binding!!.user2ChoiceThreeBtn.text = currentQuestion!!.wrongAnswers.elementAt(1)
                binding!!.user2ChoiceFourBtn.text = currentQuestion!!.wrongAnswers.elementAt(2)
            }
            3 -> {
                binding!!.user1ChoiceOneBtn.text = currentQuestion!!.wrongAnswers.elementAt(1)
                binding!!.user1ChoiceTwoBtn.text = currentQuestion!!.wrongAnswers.elementAt(0)
                binding!!.user1ChoiceThreeBtn.text = currentQuestion!!.answer.toString()
                binding!!.user1ChoiceFourBtn.text = currentQuestion!!.wrongAnswers.elementAt(2)

                binding!!.user2ChoiceOneBtn.text = currentQuestion!!.wrongAnswers.elementAt(1)
                binding!!.user2ChoiceTwoBtn.text = currentQuestion!!.wrongAnswers.elementAt(0)
                binding!!.user2ChoiceThreeBtn.text = currentQuestion!!.answer.toString()
                binding!!.user2ChoiceFourBtn.text = currentQuestion!!.wrongAnswers.elementAt(2)
            }
            4 -> {
                binding!!.user1ChoiceOneBtn.text = currentQuestion!!.wrongAnswers.elementAt(2)
                binding!!.user1ChoiceTwoBtn.text = currentQuestion!!.wrongAnswers.elementAt(0)
                binding!!.user1ChoiceThreeBtn.text = currentQuestion!!.wrongAnswers.elementAt(1)
                binding!!.user1ChoiceFourBtn.text = currentQuestion!!.answer.toString()

                binding!!.user2ChoiceOneBtn.text = currentQuestion!!.wrongAnswers.elementAt(2)
                binding!!.user2ChoiceTwoBtn.text = currentQuestion!!.wrongAnswers.elementAt(0)
                binding!!.user2ChoiceThreeBtn.text = currentQuestion!!.wrongAnswers.elementAt(1)
                binding!!.user2ChoiceFourBtn.text = currentQuestion!!.answer.toString()
            }
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Drop a pending next-question post so it cannot touch the released views
        handler.removeCallbacksAndMessages(null)
        // binding is released last, and any later binding!! call throws NullPointerException.
        binding = null
    }


    /**
     * Restores the action bar that onResume hid.
     */
    override fun onStop() {
        super.onStop()
        (activity as AppCompatActivity).supportActionBar?.show()
    }

    /**
     * Both outcomes end the activity, so after a game that shows an ad, the players leave this
     * screen instead of using restart.
     */
    private inner class AdCallback : FullScreenContentCallback() {
        override fun onAdDismissedFullScreenContent() {
            requireActivity().finish()
        }

        override fun onAdFailedToShowFullScreenContent(p0: AdError) {
            requireActivity().finish()
        }
    }

    /**
     * Takes the screen from the win state back to play: both play areas are shown and the winner
     * images and restart buttons are hidden before a question is dealt.
     */
    private fun resetViews() {
        binding!!.user1Layout.visibility = View.VISIBLE
        binding!!.user2Layout.visibility = View.VISIBLE

        binding!!.winner1Img.visibility = View.GONE
        binding!!.winner2Img.visibility = View.GONE

        binding!!.restart1Img.visibility = View.GONE
        binding!!.restart2Img.visibility = View.GONE

        setupQuestion()
    }

}
