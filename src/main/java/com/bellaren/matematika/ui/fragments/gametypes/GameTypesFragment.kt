/*
 * Shows the list of game types with the top menu, refills energy and reads a remote flag on every
 * resume, and loads banner and interstitial ads when the stored preference allows them. The
 * GameTypeAdapter is created once in onCreate and outlives each view. onViewCreated attaches it to
 * the RecyclerView and sets its click handler, onDestroyView detaches it, and onDestroy drops it.
 * Two collectors started in onViewCreated keep the list and the challenge badge in step with
 * MainViewModel's flows while the view is at least started. The share, settings, ad, coin and
 * review menu items each launch an intent, navigate, or open a review dialog.
 */
package com.bellaren.matematika.ui.fragments.gametypes

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import com.bellaren.matematika.R
import com.bellaren.matematika.databinding.FragmentGameTypesBinding
import com.bellaren.matematika.databinding.DialogAppReviewBinding
import com.bellaren.matematika.ui.activities.MainViewModel
import com.bellaren.matematika.ui.fragments.home.ReviewViewModel
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber
import app.ads.interstitial.InterstitialAdCallback
import app.activities.querySearchJob
import app.activities.toggleJob
import app.ads.interstitial.ScreenAdCallback
import app.energy.getEnergyRefill
import app.preferences.GamePreferences
import app.preferences.UserPreferences
import app.remoteconfig.RemoteConfigHolder as RemoteConfigFetcher
import app.ui.base.HiltBaseFragment
import app.ui.lists.GameTypeAdapter
import app.callbacks.SwitchFunction
import app.utils.refreshLayout
import app.utils.UiHelpers

/**
 * Hilt injects remoteConfigFetcher and appPrefs into this entry-point fragment in onAttach, before
 * onCreate, which onCreate relies on when it builds the adapter.
 */
@AndroidEntryPoint
class GameTypesFragment : HiltBaseFragment(15) {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    private var _binding: FragmentGameTypesBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * from the !! because onDestroyView sets the backing field to null.
     */
    private val binding get() = _binding!!

    /**
     * Created in onCreate, so it survives view recreation and each new RecyclerView gets this same
     * instance.
     */
    @JvmField var adapter: GameTypeAdapter? = null

    @Inject
    lateinit var remoteConfigFetcher: RemoteConfigFetcher

    val mainViewModel: MainViewModel by viewModels()
    /**
     * Stays false until the first onResume, then is refreshed from remote config on every resume;
     * other code reads it only through checkConnection.
     */
    private var isInternetRequired: Boolean = false
    val checkConnection: Boolean get() = isInternetRequired

    val reviewViewModel: ReviewViewModel by viewModels()

    @Inject
    lateinit var appPrefs: UserPreferences

    /**
     * Cleared in onDestroy; onViewCreated sets its full-screen callback only when it is already
     * non-null at that moment.
     */
    @JvmField var interstitialAd: InterstitialAd? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        with(mainViewModel) {

            // Both jobs run in the view model's scope, so they go on across recreation of this
            // fragment's view and stop only when the view model is cleared.
            viewModelScope.launch {
               toggleJob(mainViewModel, true)
            }

            val query = queryStore.query

            // The search job starts only when the stored query is non-null; with a null query only
            // the toggle job runs.
            query?.let { queryNotifyComplete ->
                viewModelScope.launch {
                    querySearchJob(mainViewModel, queryNotifyComplete)
                }
            }
        }

        // Built here rather than with the view, so scrolling data and click wiring are reused when
        // the view is recreated.
        adapter = GameTypeAdapter(requireContext(), appPrefs, GamePreferences(requireContext()))
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentGameTypesBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter outlives the view, so it is detached first; otherwise it would keep a
        // reference to the destroyed RecyclerView through its registered observer.
        binding.rvGameTypes.adapter = null
        _binding = null
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.share_menu -> {
                // Sends the share text followed by the store listing link as plain text to
                // whichever app handles ACTION_SEND.
                val shareIntent = Intent(
                    Intent.ACTION_SEND,
                )
                    .setType("text/plain")
                    .putExtra(
                        Intent.EXTRA_TEXT,
                        getString(R.string.share_text) + " https://play.google.com/store/apps/details?id=com.example.mathapp"
                    )

                startActivity(shareIntent)
            }

            R.id.settings_menu -> {
                findNavController().navigate(R.id.action_gameTypesFragment_to_settingsFragment, null, null)
            }

            R.id.disable_ads_menu -> {
                val direction =
                    GameTypesFragmentDirections.actionGameTypesFragmentToDisableAdsDialog()
                // The ad-removal and coin-info screens go through UiHelpers.navigateSafe with
                // safe-args directions, while settings navigates directly by action id.
                UiHelpers.navigateSafe(this, direction, lifecycleScope)
            }

            R.id.menu_action_coin -> {
                val direction =
                    GameTypesFragmentDirections.actionGameTypesFragmentToCoinsInfoScreen()

                UiHelpers.navigateSafe(this, direction, lifecycleScope)
            }

            R.id.review_menu -> {
                // Show the review dialog
                val reviewDialogBinding = DialogAppReviewBinding.inflate(layoutInflater)
                // Created before the listeners are set, so the close button and the rating
                // listener act on the same dialog instance that is shown below.
                var dialog: AlertDialog
                val builder = MaterialAlertDialogBuilder(requireContext())
                builder.setView(reviewDialogBinding.rootLayout as View)
                // Not cancelable, so back press or an outside tap leaves it open; only the close
                // button or the rating listener closes it.
                builder.setCancelable(false)
                dialog = builder.create()
                (reviewDialogBinding.closeButton as View).setOnClickListener {
                    dialog.dismiss()
                }

                // Four stars or more open the store page; fewer show the text box whose send
                // button sends the typed review.
                (reviewDialogBinding.ratingBar as android.widget.RatingBar).setOnRatingBarChangeListener(
                    app.gametypes.ReviewRatingListener(kotlin.jvm.internal.Ref.ObjectRef<AlertDialog>().apply { element = dialog }, this, reviewDialogBinding))
                // A transparent window background lets the dialog layout's own shape show instead
                // of the default dialog frame.
                dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                dialog.show()
            }

        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        // The no-energy banner starts hidden on every resume.
        UiHelpers.gone(binding.noEnergyBanner)
        with(appPrefs) {
            // Adds the amount from getEnergyRefill to the stored energy on each resume; with 3
            // stored and a refill of 2 the stored value becomes 5.
            val energies = getEnergies()
            setEnergies(energies + getEnergyRefill(appPrefs))
        }
        // Read on every resume, so a newly activated remote config value takes effect without
        // recreating the fragment.
        isInternetRequired = remoteConfigFetcher.remoteConfig.getBoolean("is_internet_required")

        Timber.tag("REMOTE_CONFIG").d("is_internet_required fetched")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Throws early when the fragment is not hosted in a NavHost
        findNavController()

        // When getShowAds is false, neither the interstitial nor the banner is requested.
        if (appPrefs.getShowAds()) {

            if (appPrefs.getShowAds()) {

                //Interstitial Ad
                val adRequest = AdRequest.Builder().build()
                // Load InterstitialAd
                InterstitialAd.load(
                    requireContext(),
                    "ca-app-pub-0000000000000000/0000000000",
                    adRequest,
                    InterstitialAdCallback(
                        this, 9
                    )

                )

                interstitialAd?.fullScreenContentCallback =
                    ScreenAdCallback(
                        this, 7
                    )
            }

            val adViewRequest = AdRequest.Builder().build()
            binding.adView.loadAd(adViewRequest)
        }


        binding.rvGameTypes.apply {
            // Tells the RecyclerView that its own size does not depend on the adapter content, so
            // item changes don't force a full relayout.
            setHasFixedSize(true)
            // Qualified with the fragment name because inside apply a bare adapter would mean the
            // RecyclerView's own property.
            adapter = this@GameTypesFragment.adapter
            refreshLayout()
        }
        // Set after the adapter is attached; a click opens the tapped game type's screen.
        adapter?.onGameClick = SwitchFunction(this, 9)

        // Level follows XP in steps of 100 and only ever rises here: with 250 XP the XP level is 2
        // and nextLevel is 3, which is written when the stored level is below 3; under 100 XP
        // nothing changes.
        if (appPrefs.getXp() >= 100) {
            val currentLevel = appPrefs.getLevel()
            val xpLevel = appPrefs.getXp() / 100
            val nextLevel = xpLevel + 1
            if (nextLevel > currentLevel) {
                // Written straight to the preferences under the key level, asynchronously through
                // apply.
                appPrefs.prefs.edit().putInt("level", nextLevel).apply()
            }
        }

        // launchWhenStarted pauses collection while the view is below STARTED, and the view
        // lifecycle scope cancels it when the view is destroyed, so no notification reaches a dead
        // view.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            mainViewModel.userFlow.collect {
                // Each emission redraws every row; the emitted value itself is not passed to the
                // adapter.
                adapter?.notifyDataSetChanged()
            }
        }
        // The count of challenges waiting for the player goes to the challenge card's badge.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            mainViewModel.state.collect { app.gametypes.ChallengeCoroutine(this@GameTypesFragment, null).invoke(it, null) }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Inflates the menu whose item ids onOptionsItemSelected handles.
        inflater.inflate(R.menu.game_type_meu, menu)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The adapter and the ad are released only when the fragment itself is destroyed, after
        // its view is already gone.
        adapter = null
        interstitialAd = null
    }
}
