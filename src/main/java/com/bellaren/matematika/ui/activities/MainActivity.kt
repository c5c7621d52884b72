/*
 * Wires the bottom bar to the navigation graph, turns Back at the graph's start into an exit
 * question, requests ad-consent information, and launches mainLaunchJob. The view model's start
 * and restore calls run only on a fresh creation, not after a configuration change, so a rotation
 * does not repeat them. Ads load only through initializeAds, which first checks the stored showAds
 * flag.
 */
package com.bellaren.matematika.ui.activities

import android.os.Bundle
import android.widget.PopupMenu
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import app.ads.AdConsentListener
import app.activities.BottomBarNavListener
import app.activities.DialogClickListener
import app.ads.interstitial.InterstitialAdCallback
import app.activities.MainActivityBase
import app.activities.mainLaunchJob
import app.callbacks.ListenerAdapter
import app.preferences.UserPreferences
import com.bellaren.matematika.databinding.ActivityMainBinding
import app.remoteconfig.SwitchCallback
import app.user.coroutines.UserRepositoryImpl
import com.bellaren.matematika.R
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Hosts the screens under the bottom bar, asks for ad consent before loading ads, and tells the
 * player of each challenge received.
 */
@AndroidEntryPoint
class MainActivity : MainActivityBase(0) {
    @Inject lateinit var appPrefs: UserPreferences

    @Inject lateinit var userRepository: UserRepositoryImpl

    @JvmField var binding: ActivityMainBinding? = null

    val viewModel: MainViewModel by viewModels()

    @JvmField var interstitialAd: InterstitialAd? = null

    lateinit var consentInformation: ConsentInformation

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding!!.root)

        // The cast requires the nav_host_fragment container to hold a NavHostFragment; otherwise
        // onCreate throws.
        val navHost = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val navController = navHost.navController
        // These four top-level screens are passed to BottomBarNavListener, which is called on
        // every destination change.
        val bottomBarDestinations = setOf(R.id.homeFragment, R.id.userRatingsFragment, R.id.userProfileFragment, R.id.settingsFragment)
        navController.addOnDestinationChangedListener(BottomBarNavListener(this, bottomBarDestinations))
        // This PopupMenu has no anchor and is never shown. It serves only to inflate bottom_menu
        // into a Menu, which setupWithNavController then links to the controller.
        val bottomMenu = PopupMenu(this, null)
        bottomMenu.inflate(R.menu.bottom_menu)
        binding!!.bottomBar.setupWithNavController(bottomMenu.menu, navController)

        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // popBackStack returns false when there is nothing left to pop, so the exit
                // question appears only at the start destination. The "no" button just dismisses
                // the dialog.
                if (!navController.popBackStack()) {
                    MaterialAlertDialogBuilder(this@MainActivity)
                        .setMessage(R.string.exit_question)
                        .setPositiveButton(R.string.yes, DialogClickListener(this@MainActivity, 0))
                        .setNegativeButton(R.string.no, null)
                        .show()
                }
            }
        })

        // consentInformation is lateinit and is assigned here before any use; reading it earlier
        // throws. The outcome of the update is delivered to ListenerAdapter on success or to
        // SwitchCallback on failure.
        consentInformation = UserMessagingPlatform.getConsentInformation(this)
        consentInformation.requestConsentInfoUpdate(this, ConsentRequestParameters.Builder().build(),
            ListenerAdapter(this, DEFAULT_INDEX), SwitchCallback(0))

        lifecycleScope.launch { mainLaunchJob(this@MainActivity) }
        // savedInstanceState is null only on first creation. A recreated activity therefore does
        // not restart loading, and the view model survives the recreation with its state intact.
        if (savedInstanceState == null) viewModel.start()
        // The is_from_log_in extra marks a launch that follows a sign-in, which is when the stored
        // rating is restored.
        if (savedInstanceState == null && intent.getBooleanExtra("is_from_log_in", false)) viewModel.restoreUserRating()
    }

    /** Starts the ad SDK and loads the interstitial, once consent allows ads. */
    fun initializeAds() {
        // With showAds off, this returns before the SDK is initialized, and interstitialAd stays
        // null.
        if (!appPrefs.showAds) return
        MobileAds.initialize(this)
        // The loaded ad is delivered asynchronously to InterstitialAdCallback; this method never
        // assigns interstitialAd.
        InterstitialAd.load(this, "ca-app-pub-0000000000000000/0000000000", AdRequest.Builder().build(),
            InterstitialAdCallback(this, 0))
    }

    companion object {
        const val FLAGS = 0
        const val DEFAULT_VALUE = 0
        const val DEFAULT_INDEX = 0
    }
}
