/*
 * Shows the outcome of a finished challenge. The screen starts in a loading state, with the result
 * views hidden and a progress bar shown, and loads the result once the view has started. It also
 * records in preferences that a challenge has been played. When ads are enabled, it requests an
 * interstitial ad as soon as the fragment attaches, and the load result goes to a callback that
 * receives this fragment. onCreateView builds the view binding by hand, and it must exist before
 * onViewCreated reads it.
 */
package com.bellaren.matematika.ui.fragments.games.challenge.result

import app.ads.interstitial.InterstitialAdCallback
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.Fragment
import app.ui.base.HiltBaseFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.bellaren.matematika.R
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import dagger.hilt.android.AndroidEntryPoint
import com.bellaren.matematika.databinding.FragmentChallengeResultBinding
import de.hdodenhof.circleimageview.CircleImageView
import javax.inject.Inject
import nl.dionsegijn.konfetti.xml.KonfettiView
import app.preferences.UserPreferences
import challengeresult.launchChallengeResult
import app.prefs.PrefsHelper

@AndroidEntryPoint
class ChallengeResultScreen : HiltBaseFragment(7) {

    val viewModel: ChallengeResultViewModel by viewModels()

    private var _binding: FragmentChallengeResultBinding? = null
    private val binding get() = _binding!!
    /**
     * Public route to the binding for code outside this class; it throws just as binding does
     * while _binding is null.
     */
    val viewBinding get() = binding
    @JvmField var interstitialAd: InterstitialAd? = null

    @Inject lateinit var appPrefs: UserPreferences

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = layoutInflater.inflate(R.layout.fragment_challenge_result, null, false)
        // Bind the layout's views, reporting the first required one that is missing
        var missingId = R.id.battle_img
        // missingId always holds the id currently being looked up, so a null result exits run with
        // that id ready for the error message.
        run {
            val battleImg = view.findViewById<ImageView>(missingId) ?: return@run
            missingId = R.id.challenge_result_views
            val challengeResultViews = view.findViewById<Group>(missingId) ?: return@run
            missingId = R.id.challenger_avatar
            val challengerAvatar = view.findViewById<CircleImageView>(missingId) ?: return@run
            missingId = R.id.challenger_card
            // Both cards are only checked for presence and are not passed to the binding.
            view.findViewById<MaterialCardView>(missingId) ?: return@run
            missingId = R.id.challenger_name
            val challengerName = view.findViewById<TextView>(missingId) ?: return@run
            missingId = R.id.earned_xp_txt
            val earnedXpTxt = view.findViewById<TextView>(missingId) ?: return@run
            missingId = R.id.konfetti
            val konfetti = view.findViewById<KonfettiView>(missingId) ?: return@run
            missingId = R.id.opponent_avatar
            val opponentAvatar = view.findViewById<CircleImageView>(missingId) ?: return@run
            missingId = R.id.opponent_card
            view.findViewById<MaterialCardView>(missingId) ?: return@run
            missingId = R.id.opponent_name
            val opponentName = view.findViewById<TextView>(missingId) ?: return@run
            missingId = R.id.progress_bar
            val progressBar = view.findViewById<ProgressBar>(missingId) ?: return@run
            missingId = R.id.rematch
            val rematch = view.findViewById<MaterialButton>(missingId) ?: return@run
            missingId = R.id.result_txt
            val resultTxt = view.findViewById<TextView>(missingId) ?: return@run
            missingId = R.id.score
            val score = view.findViewById<TextView>(missingId) ?: return@run
            missingId = R.id.xp_txt
            val xpTxt = view.findViewById<TextView>(missingId) ?: return@run
            // The root must be a FrameLayout, or this cast throws ClassCastException.
            _binding = FragmentChallengeResultBinding(
                view as FrameLayout,
                battleImg,
                challengeResultViews,
                challengerAvatar,
                challengerName,
                earnedXpTxt,
                konfetti,
                opponentAvatar,
                opponentName,
                progressBar,
                rematch,
                resultTxt,
                score,
                xpTxt
            )
            return binding.root
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.challengeResultViews.visibility = View.GONE
        binding.progressBar.visibility = View.VISIBLE

        // The block runs only once the view reaches STARTED, which is after onViewCreated returns,
        // so the challenge_played flag below is written before launchChallengeResult begins.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            launchChallengeResult()
        }
        // Written on every view creation, whatever the result turns out to be.
        PrefsHelper.putBoolean(appPrefs.prefs, "challenge_played", true)
    }

    override fun onAttach(context: Context) {
        // super.onAttach must run first: the Hilt-generated superclass injects appPrefs there, and
        // loadInterstitialAd reads both appPrefs and requireContext.
        super.onAttach(context)
        loadInterstitialAd()
    }

    /** Loads an interstitial ad when ads are enabled */
    fun loadInterstitialAd() {
        // With showAds false, no request is made and interstitialAd stays as it is.
        if (appPrefs.showAds) {
            val adRequest = AdRequest.Builder().build()
            // The load is asynchronous; the ad or the failure is delivered to the callback, not
            // returned here.
            InterstitialAd.load(requireContext(), "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", adRequest,
                InterstitialAdCallback(this, 2))
        }
    }
}
