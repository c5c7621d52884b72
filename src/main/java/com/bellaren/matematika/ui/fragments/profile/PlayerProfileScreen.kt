/*
 * Shows a player profile: either the viewer's own, filled from UserPreferences, or another
 * player's rating loaded through ProfileViewModel when the screen is opened from the ratings list
 * (args.fromRating). onCreate stores the target key from the navigation args. onViewCreated wires
 * the buttons, starts collecting the view model's loading and result flows, and then either
 * launches the remote load or fills the own-profile views. Loading events drive
 * updateLoadingState, which swaps the stats for a spinner and works out again which buttons belong
 * to the viewer. The loaded rating is handed to PlayerProfileResultCollector wrapped as a success.
 * The binding exists only between onCreateView and onDestroyView, and the support action bar is
 * hidden while the screen is resumed.
 */
package com.bellaren.matematika.ui.fragments.profile

import com.bellaren.matematika.databinding.PlayerProfileBinding

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import app.ui.base.HiltBaseFragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.bellaren.matematika.R
import com.bellaren.matematika.data.Game
import com.bellaren.matematika.data.ProfileImageEnum
import com.bellaren.matematika.models.UserRating
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.ads.AdRequest

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.launch

import app.achievements.AchievementTracker
import app.ui.lists.AchievementAdapter
import timber.log.Timber
import app.preferences.UserPreferences
import app.profile.PlayerProfileResultCollector
import app.profile.PlayerProfileScreenArgs
import com.bellaren.matematika.network.model.NetworkResult
import androidx.lifecycle.viewModelScope
import app.utils.UiHelpers

@AndroidEntryPoint
class PlayerProfileScreen : HiltBaseFragment(16) {
    private val args by navArgs<PlayerProfileScreenArgs>()
    private val viewModel: ProfileViewModel by viewModels()

    @Inject
    lateinit var appPrefs: UserPreferences

    @Inject
    lateinit var achievementChecker: AchievementTracker
    /**
     * Key of the profile being shown, copied from the navigation args in onCreate; it is compared
     * with the stored user key to decide whether this is the viewer's own profile.
     */
    @JvmField var profileUserId: String? = null
    @JvmField var userRating: UserRating? = null
    @JvmField var achievementAdapter: AchievementAdapter? = null
    /**
     * Non-null only between onCreateView and onDestroyView; every !! access here, including those
     * in updateLoadingState, assumes it runs in that window.
     */
    @JvmField var binding: PlayerProfileBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // navArgs reads the arguments lazily, so this needs the fragment to have been given its
        // arguments by navigation before onCreate.
        profileUserId = args.userKey
    }

    override
    fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = PlayerProfileBinding.inflate(layoutInflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the achievements adapter before dropping the binding, so the list view and the
        // adapter no longer reference each other once the view is gone.
        with(binding!!) {
            rvAchievements.adapter = null
        }
        achievementAdapter = null
        binding = null
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Timber.tag("USER_DEBUG")
        appPrefs.getFirebaseUserKey()
        Timber.d("")
        // Ads load only when the preference allows them; otherwise the ad view is left without a
        // request.
        if (appPrefs.getShowAds()) {
            val adRequest = AdRequest.Builder().build()
            binding!!.adView.loadAd(adRequest)
        }

        achievementAdapter = AchievementAdapter()

        binding!!.apply {
            backBtn.setOnClickListener {
                requireActivity().onBackPressed()
            }
            challengeBtn.setOnClickListener {
                // profileUserId!! throws if the args gave no key; the button is made visible only
                // for other players' profiles, as set below and in updateLoadingState.
                UserActions.invite(requireActivity(), userRating, profileUserId!!, findNavController())
            }
            UiHelpers.setOnClick(login) {
                findNavController().navigate(PlayerProfileScreenDirections.actionProfileLogin(singIn = true))
            }
            // Changing the profile image and editing the name are offered only on the own-profile
            // path, not when the screen was opened from the ratings list.
            if (!args.fromRating) {
                userProfileImg.setOnClickListener {
                    findNavController().navigate(PlayerProfileScreenDirections.actionProfileToProfileChooser())
                }
                editBtn.setOnClickListener {
                    findNavController().navigate(PlayerProfileScreenDirections.actionProfileLogin(editUserName = true))
                }
            }

        }

        // Collection runs while the view is at least started and pauses below that. The loading
        // flow is collected in a child launch because collect never returns, so collecting it
        // inline would mean the result flow is never collected.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            launch {
                viewModel.requestFlow.collect { isLoading ->
                    updateLoadingState(this@PlayerProfileScreen, isLoading)
                }
            }
            // resultChannel replays its last value, so a rating emitted before this collector
            // started is still delivered.
            viewModel.resultFlow.collect { rating ->
                PlayerProfileResultCollector(this@PlayerProfileScreen).emit(NetworkResult.Success(rating))
            }
        }

        // Sets the initial visibility before any loading event. On someone else's profile only the
        // challenge button is shown and the own-profile controls are hidden. On the own profile,
        // login and its info text appear only while no auth id is stored.
        val isNotOwn = appPrefs.getFirebaseUserKey() != profileUserId
        binding!!.challengeBtn.isVisible = isNotOwn

        if (isNotOwn) {
            binding!!.apply {
                loginInfoTxt.isVisible = false
                userOwnViewGroup.isVisible = false
                login.isVisible = false
            }
        } else {
            binding!!.apply {
                login.isVisible = appPrefs.getFirebaseAuthId() == null
                loginInfoTxt.isVisible = appPrefs.getFirebaseAuthId() == null
            }
        }

        // With a key, the load runs in viewModelScope, so it outlives a recreated view. It marks
        // loading true, fetches the rating, emits it into the replaying resultChannel, then marks
        // loading false. requestChannel keeps no replay, so loading flags emitted while the
        // loading collector is inactive are lost. A null key loads nothing.
        if (args.fromRating) {
            val userKey = profileUserId
            if (userKey != null) {
                val profileViewModel = viewModel
                profileViewModel.viewModelScope.launch {
                    profileViewModel.requestChannel.emit(true)
                    profileViewModel.resultChannel.emit(profileViewModel.userRepository.getUserRating(userKey))
                    profileViewModel.requestChannel.emit(false)
                }
            }
        } else {
            // The achievement check runs before getAchievementTypes reads from preferences, so
            // anything the check records there is included in the list built next.
            achievementChecker.unlockAchievements(null)
            val achievements = Game.getAchievementTypes(requireContext(), appPrefs)
            binding!!.rvAchievements.adapter = achievementAdapter
            achievementAdapter?.let {
                it.achievements = achievements
                // notifyDataSetChanged redraws the whole list, since the list is replaced in one
                // step.
                it.notifyDataSetChanged()
            }
            if (this::appPrefs.isInitialized) {
                appPrefs.apply {
                    binding!!.onlineImg.setImageResource(R.drawable.online)
                    // XP is used both as the progress bar value and as the brains count; the level
                    // comes separately from getLevel.
                    setLevelProgress(getXp())
                    binding!!.userNameTxt.text = getUserName()
                    binding!!.userLevelTxt.text = getString(R.string.user_level, getLevel().toString())
                    binding!!.userBrainsTxt.text = getXp().toString()
                    binding!!.userXpTxt.text = getString(R.string.user_xp, getXp().toString())
                    binding!!.userCoinsTxt.text = getCoins().toString()

                    // Maps the stored profile image code to a drawable. There is no else branch,
                    // so a null or unknown code leaves the layout's image unchanged.
                    when (getProfileImage()) {
                        ProfileImageEnum.DEFAULT_IMG.code -> UiHelpers.setImage(binding!!.userProfileImg, R.drawable.wbunny)

                        ProfileImageEnum.NINJA.code -> UiHelpers.setImage(binding!!.userProfileImg, R.drawable.wninja)

                        ProfileImageEnum.GIRL.code -> UiHelpers.setImage(binding!!.userProfileImg, R.drawable.girl)

                        ProfileImageEnum.LION.code -> UiHelpers.setImage(binding!!.userProfileImg, R.drawable.wlion)

                        ProfileImageEnum.KILLER.code -> UiHelpers.setImage(binding!!.userProfileImg, R.drawable.wkiller)

                        ProfileImageEnum.QUEEN.code -> UiHelpers.setImage(binding!!.userProfileImg, R.drawable.queen)

                        ProfileImageEnum.KING.code -> UiHelpers.setImage(binding!!.userProfileImg, R.drawable.king)

                        ProfileImageEnum.CAT.code -> UiHelpers.setImage(binding!!.userProfileImg, R.drawable.wcat)

                        ProfileImageEnum.ZOMBIE.code -> UiHelpers.setImage(binding!!.userProfileImg, R.drawable.wzombie)

                        ProfileImageEnum.DRAGON.code -> UiHelpers.setImage(binding!!.userProfileImg, R.drawable.wdragon)

                        ProfileImageEnum.VIKING.code -> UiHelpers.setImage(binding!!.userProfileImg, R.drawable.wviking)

                        ProfileImageEnum.EINSTEIN.code -> UiHelpers.setImage(binding!!.userProfileImg, R.drawable.weinstein)

                        ProfileImageEnum.BEAR.code -> UiHelpers.setImage(binding!!.userProfileImg, R.drawable.wbear)

                        ProfileImageEnum.CAPITAN_AMERICA.code -> UiHelpers.setImage(binding!!.userProfileImg, R.drawable.wcapitan_amerika)

                        ProfileImageEnum.FUNNY_LION.code -> UiHelpers.setImage(binding!!.userProfileImg, R.drawable.w_funny_lion)

                        ProfileImageEnum.GOLD_LION.code -> UiHelpers.setImage(binding!!.userProfileImg, R.drawable.wgold_lion)

                        ProfileImageEnum.GRIZZLI.code -> UiHelpers.setImage(binding!!.userProfileImg, R.drawable.wgrizzli)

                        ProfileImageEnum.HULK.code -> UiHelpers.setImage(binding!!.userProfileImg, R.drawable.whulk)

                        ProfileImageEnum.IRONMAN.code -> UiHelpers.setImage(binding!!.userProfileImg, R.drawable.wironman)

                        ProfileImageEnum.KING_LION.code -> UiHelpers.setImage(binding!!.userProfileImg, R.drawable.w_king_lion)

                        ProfileImageEnum.MASHA.code -> UiHelpers.setImage(binding!!.userProfileImg, R.drawable.wmasha)

                        ProfileImageEnum.RICH_CAT.code -> UiHelpers.setImage(binding!!.userProfileImg, R.drawable.w_rich_cat)

                        ProfileImageEnum.RICH_CAW.code -> UiHelpers.setImage(binding!!.userProfileImg, R.drawable.w_rich_caw)

                        ProfileImageEnum.RICH_MONKEY.code -> UiHelpers.setImage(binding!!.userProfileImg, R.drawable.w_rich_monkey)

                        ProfileImageEnum.RICH_SLOTH.code -> UiHelpers.setImage(binding!!.userProfileImg, R.drawable.w_rich_sloth)

                        ProfileImageEnum.SMALL_GIRL.code -> UiHelpers.setImage(binding!!.userProfileImg, R.drawable.wsmall_girl)

                        ProfileImageEnum.SPIDERMAN.code -> UiHelpers.setImage(binding!!.userProfileImg, R.drawable.wspiderman)

                        ProfileImageEnum.TEDDY.code -> UiHelpers.setImage(binding!!.userProfileImg, R.drawable.wteddy)

                    }
                }
            }
        }
    }

    /**
     * SDK_INT above M means API 24 or newer, where ProgressBar's animated setProgress(int,
     * boolean) overload exists; older devices get the value set without animation.
     */
    fun setLevelProgress(currentLevelProgress: Int) {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            binding!!.levelProgress.setProgress(currentLevelProgress, true)
        } else {
            binding!!.levelProgress.progress = currentLevelProgress
        }
    }

    /**
     * Hides the action bar on every resume, and onStop shows it again, so the bar returns whenever
     * another screen takes over. The cast throws if the host is not an AppCompatActivity.
     */
    override fun onResume() {
        super.onResume()
        (activity as AppCompatActivity).supportActionBar?.hide()
    }

    override fun onStop() {
        super.onStop()
        (activity as AppCompatActivity).supportActionBar?.show()

    }

    companion object {

        const val DEFAULT_INDEX = 0

        /**
         * While loading, only the spinner shows, and the stats, achievements and buttons are
         * hidden. When loading ends, the buttons are derived from ownership again. For example, an
         * own profile with no auth id shows edit, add-coins, login and login info and hides
         * challenge, while another player's profile shows only challenge.
         */
        @JvmStatic fun updateLoadingState(it: PlayerProfileScreen, isLoading: Boolean) {
            it.binding!!.apply {
                progress.isVisible = isLoading
                progressLayout.isVisible = !isLoading
                userBrainsTxt.isVisible = !isLoading
                brainImg.isVisible = !isLoading
                coinImg.isVisible = !isLoading
                userCoinsTxt.isVisible = !isLoading
                achievements.isVisible = !isLoading
                rvAchievements.isVisible = !isLoading
                val isOwn = it.appPrefs.getFirebaseUserKey() == it.profileUserId
                challengeBtn.isVisible = !isOwn && !isLoading
                editBtn.isVisible = isOwn && !isLoading
                addCoinsBtn.isVisible = isOwn && !isLoading
                login.isVisible = isOwn && !isLoading && it.appPrefs.getFirebaseAuthId() == null
                loginInfoTxt.isVisible = isOwn && !isLoading && it.appPrefs.getFirebaseAuthId() == null
            }
        }
    }
}
