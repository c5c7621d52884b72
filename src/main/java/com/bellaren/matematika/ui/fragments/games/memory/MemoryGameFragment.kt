/*
 * Runs one round of a card-matching game on a grid. On view creation it copies the timer choice
 * from the navigation arguments into MemoryGameViewModel, loads a banner and an interstitial ad
 * when ads are on, and calls setupGrid to charge energy, start or keep the countdown and bind the
 * shuffled cards. Round state lives in the view model, so it outlives the view and the binding,
 * which is dropped in onDestroyView. showRestartDialog stops the countdown and shows the score in
 * a dialog; resetGame clears the round state and calls setupGrid again.
 */
package com.bellaren.matematika.ui.fragments.games.memory

import android.animation.AnimatorInflater
import android.animation.ObjectAnimator
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import app.callbacks.SwitchFunction
import com.bellaren.matematika.R
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.material.card.MaterialCardView
import com.google.firebase.analytics.FirebaseAnalytics
import app.ads.interstitial.InterstitialAdCallback
import app.preferences.UserPreferences
import app.ui.lists.ActionClickListener
import app.ui.lists.ImageGridAdapter
import app.ui.base.HiltBaseFragment
import app.user.coroutines.CallbackListener
import com.bellaren.matematika.databinding.FragmentMemoryGameBinding
import app.games.memory.CardFlipListener
import clicks.ItemClickListener
import app.games.memory.MemoryCountdownJob
import app.games.memory.MemoryCards
import app.games.memory.MemoryGameViewModel
import app.games.memory.MemoryGameArgs
import dagger.hilt.android.AndroidEntryPoint
import events.EventParams
import kotlinx.coroutines.launch
import java.util.Collections
import javax.inject.Inject

@AndroidEntryPoint
class MemoryGameFragment : HiltBaseFragment(11) {

    @Inject
    lateinit var appPrefs: UserPreferences
    @Inject
    lateinit var analytics: FirebaseAnalytics
    @JvmField var interstitialAd: InterstitialAd? = null
    val viewModel by viewModels<MemoryGameViewModel>()
    private val args by navArgs<MemoryGameArgs>()
    /**
     * Set in onCreateView and nulled in onDestroyView; every binding!! in this class throws if
     * reached outside that span.
     */
    var binding: FragmentMemoryGameBinding? = null
    var firstCard: MaterialCardView? = null
    var secondCard: MaterialCardView? = null
    var firstCardImage: ImageView? = null
    var secondCardImage: ImageView? = null
    var adapter: ImageGridAdapter? = null
    /**
     * Created on first access from MemoryCards.instance; setupGrid shuffles this same list in
     * place on every call.
     */
    val cards by lazy(MemoryCards.instance)

    companion object{
        // Reset value for the view model's score and elapsed counters in resetGame.
        const val DEFAULT_VALUE = 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = layoutInflater.inflate(R.layout.fragment_memory_game, container, false)
        binding = FragmentMemoryGameBinding.bind(view)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle ?) {
        super.onViewCreated(view, savedInstanceState)
        // Must be copied before setupGrid runs, since setupGrid picks between the countdown and
        // hiding the timer group from this flag.
        viewModel.timerEnabled = args.timerEnabled
        if (appPrefs.showAds) {
            binding!!.adView.loadAd(AdRequest.Builder().build())
            loadInterstitialAd()
        }
        setupGrid()
        binding!!.grid.onItemClickListener = ItemClickListener(this, 0)
    }

    override fun onResume() {
        super.onResume()
        (activity as AppCompatActivity).supportActionBar?.show()
        // Logged on each resume, so coming back to this screen counts as another screen view.
        analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, EventParams.of(
            FirebaseAnalytics.Param.SCREEN_NAME,
            "Memory Game Screen",
            FirebaseAnalytics.Param.SCREEN_CLASS,
            "MemoryGameFragment"
        ))
    }

    override fun onStop() {
        // Paired with onResume, so the action bar is shown only while this fragment is started.
        super.onStop()
        (activity as AppCompatActivity).supportActionBar?.hide()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    fun setupGrid(){
        // Each call costs one energy, including a replay through resetGame.
        appPrefs.energies = appPrefs.energies - 1
        if (viewModel.timerEnabled) {
            val job = viewModel.job
            // The view model outlives the view, so a countdown still running when the view is
            // recreated is kept rather than doubled; resetGame nulls job so that a replay launches
            // a fresh one.
            if (job == null || job.isCompleted) {
                viewModel.job = viewModel.viewModelScope.launch(block = MemoryCountdownJob(viewModel))
            }
            // Same start value that resetGame writes into viewModel.time.
            binding!!.progress.max = 120 * 1000
            // Tied to viewLifecycleOwner, so the observer is dropped when the view is destroyed; a
            // replay in the same view replaces the previous one.
            viewModel.time.removeObservers(viewLifecycleOwner)
            viewModel.time.observe(viewLifecycleOwner, CallbackListener(4, SwitchFunction(this, 7)))
        }else{
            binding!!.timerGroup.visibility = View.GONE
        }
        binding!!.scoreTxt.text = viewModel.score.toString()
        adapter = ImageGridAdapter(requireContext(), cards)
        binding!!.grid.adapter = adapter
        // Reorders the shared list in place after it has been handed to the adapter.
        Collections.shuffle(cards)
    }

    /**
     * Flips a card from one face to the other: the card shows from, and after the first half of
     * the flip it turns to to.
     */
    fun flipCard(imageView: ImageView, from: Int, to: Int) {
        // Load animations
        imageView.setImageResource(from)
        // The starting face is set before the out-animation runs; the in-animator is loaded here
        // but not started, and is passed with the target face to the CardFlipListener on the
        // out-animator. Each half lasts 100 ms.
        val flipOutAnimator = AnimatorInflater.loadAnimator(context, R.animator.flip_1) as ObjectAnimator
        flipOutAnimator.setTarget(imageView)
        flipOutAnimator.duration = 100
        flipOutAnimator.start()

        val flipInAnimator = AnimatorInflater.loadAnimator(context, R.animator.flip_2) as ObjectAnimator
        flipInAnimator.setTarget(imageView)
        flipInAnimator.duration = 100
        flipOutAnimator.addListener(CardFlipListener(flipInAnimator, imageView, to, flipOutAnimator))
    }

    fun loadInterstitialAd(){
        if(appPrefs.showAds){
            val adRequest = AdRequest.Builder().build()
            InterstitialAd.load(requireContext(), "ca-app-pub-0000000000000000/0000000000",
                adRequest, InterstitialAdCallback(this, 6))
        }
    }

    fun resetGame(){
        binding!!.progress.visibility = View.VISIBLE
        binding!!.timeIsUpTxt.visibility = View.GONE
        // Only drops the reference and does not cancel anything; a null job makes setupGrid launch
        // a new countdown.
        viewModel.job = null
        viewModel.time.value = 120 * 1000
        viewModel.elapsed = DEFAULT_VALUE
        viewModel.matchedCards.clear()
        viewModel.score = DEFAULT_VALUE
        viewModel.gameStarted = true

        viewModel.firstIndex = -1
        viewModel.secondIndex = -1
        viewModel.openedCards.clear()

        viewModel.matchedCards.clear()
        // The current adapter is invalidated here, then setupGrid replaces it with a new one over
        // the reshuffled list.
        adapter?.notifyDataSetInvalidated()
        setupGrid()
    }

    fun showRestartDialog(title: String) {
        // Cancelled first, even when the fragment is no longer attached and no dialog ends up
        // shown.
        viewModel.job?.cancel()

        if (isAdded && context != null) {
            // Inflate the custom dialog layout
            val dialogView = layoutInflater.inflate(R.layout.dialog_restart_game, null as ViewGroup?)
            val cupImage = dialogView.findViewById<ImageView>(R.id.cup_img)
            val playAgainButton = dialogView.findViewById<ImageButton>(R.id.play_again_btn)
            val scoreTxt = dialogView.findViewById<TextView>(R.id.score_txt)
            val titleTxt = dialogView.findViewById<TextView>(R.id.title)
            // Picks the first missing view in the order cup image, play-again button, score text,
            // title, so the thrown message names only that one.
            val missingId = when {
                cupImage == null -> R.id.cup_img
                playAgainButton == null -> R.id.play_again_btn
                scoreTxt == null -> R.id.score_txt
                titleTxt == null -> R.id.title
                else -> null
            }
            if (missingId != null) {
                throw NullPointerException("Missing required view with ID: " + dialogView.resources.getResourceName(missingId))
            }

            titleTxt.text = title

            scoreTxt.text = viewModel.score.toString()
            // Build and show the dialog
            val dialogBuilder = AlertDialog.Builder(requireContext()).apply {
                setView(dialogView)
                // Not cancelable: back presses and outside touches don't close it, leaving the
                // play-again button as the way out.
                setCancelable(false)
            }
            val alertDialog = dialogBuilder.create()
            // The click listener and the transparent background are applied after show(), to the
            // dialog already on screen.
            alertDialog.show()

            // Set click listener for restart button
            playAgainButton.setOnClickListener(ActionClickListener(9 , this, alertDialog))

            // Set background transparent for custom dialog
            alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }
}
