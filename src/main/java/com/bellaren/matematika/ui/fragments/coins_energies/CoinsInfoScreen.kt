/*
 * Shows the coins information screen. Once the view exists, it starts loading a rewarded ad and
 * connects four buttons to CoinsInfoClickListener instances that differ only by an integer code.
 * It also picks a screenshot that matches the stored app language. The ad load is handed to
 * CoinsAdLoadCallback along with this fragment. The binding lives from onCreateView to
 * onDestroyView, and the ad reference lasts until onDestroy.
 */
package com.bellaren.matematika.ui.fragments.coins_energies

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.base.HiltBaseFragment
import app.ui.coins.CoinsInfoClickListener
import com.bellaren.matematika.R
import com.bellaren.matematika.databinding.FragmentCoinsInfoBinding
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.hilt.android.AndroidEntryPoint
import events.EventParams
import javax.inject.Inject
import app.preferences.UserPreferences
import app.utils.UiHelpers
import app.ui.base.CoinsAdLoadCallback

@AndroidEntryPoint
class CoinsInfoScreen : HiltBaseFragment(1) {

    /**
     * Non-null only between onCreateView and onDestroyView, so every !! in this class must run
     * inside that window.
     */
    private var _binding: FragmentCoinsInfoBinding? = null
    val binding: FragmentCoinsInfoBinding? get() = _binding
    @JvmField var rewardedAd: RewardedAd? = null

    @Inject
    lateinit var appPrefs: UserPreferences

    @Inject
    lateinit var analytics: FirebaseAnalytics

    /**
     * addCoins goes to CoinsAdLoadCallback unchanged, and onViewCreated passes false. The loader
     * is shown and the watch button hidden before the request is sent.
     */
    fun loadRewardedAd(addCoins: Boolean) {
        UiHelpers.visible(_binding!!.loader)
        UiHelpers.gone(_binding!!.watchVideoBtn)

        val adRequest = AdRequest.Builder().build()
        val adUnitId = "ca-app-pub-0000000000000000/0000000000"

        RewardedAd.load(
            requireContext(),
            adUnitId,
            adRequest,
            CoinsAdLoadCallback(1, this, addCoins)
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCoinsInfoBinding.inflate(layoutInflater, container, false)
        return _binding!!.root
    }

    override fun onResume() {
        super.onResume()
        analytics.logEvent(
            FirebaseAnalytics.Event.SCREEN_VIEW, EventParams.of(
                FirebaseAnalytics.Param.SCREEN_NAME, "Coins Info Screen",
                FirebaseAnalytics.Param.SCREEN_CLASS, "CoinsInfoFragment"
            )
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadRewardedAd(false)
        _binding!!.apply {
            earnCoinsBtn.setOnClickListener(CoinsInfoClickListener(this@CoinsInfoScreen, 0))
            profileBtn.setOnClickListener(CoinsInfoClickListener(this@CoinsInfoScreen, 2))
            shopBtn.setOnClickListener(CoinsInfoClickListener(this@CoinsInfoScreen, 1))
            watchVideoBtn.setOnClickListener(CoinsInfoClickListener(this@CoinsInfoScreen, 3))
        }

        // If the key is missing, the language falls back to "ru". For example, "uz" picks the
        // Uzbek screenshot, while any other code such as "de" gets the English one.
        val drawableRes = when (appPrefs.prefs.getString("app_language", "ru")!!) {
            "ru" -> R.drawable.screen_profile_ru
            "uz" -> R.drawable.screen_profile_uz
            else -> R.drawable.screen_profile_en
        }
        UiHelpers.setImage(_binding!!.screenshotTasks, drawableRes)

    }

    override fun onDestroy() {
        super.onDestroy()
        rewardedAd = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        const val NO_FLAGS = 0
    }

}
