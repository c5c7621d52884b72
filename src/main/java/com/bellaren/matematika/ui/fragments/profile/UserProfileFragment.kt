/*
 * Shows the local player's profile: name, level, experience progress, coins, avatar and
 * achievement list, all read from the injected UserPreferences. onCreate records which user the
 * screen belongs to, and onCreateView inflates the view binding. onViewCreated wires the
 * navigation clicks, starts collecting the view model's loading flow, sets the own-profile
 * controls, and fills the list and stats. setLoadingState then switches between a progress
 * indicator and the content on each emission, and re-derives the button visibilities each time.
 * The binding and adapter exist only between onCreateView and onDestroyView, and each binding!!
 * access relies on that window.
 */
package com.bellaren.matematika.ui.fragments.profile

import app.achievements.AchievementTracker
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.net.toUri
import androidx.fragment.app.Fragment
import app.ui.base.HiltBaseFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.bellaren.matematika.R
import com.bellaren.matematika.data.Game
import com.bellaren.matematika.data.ProfileImageEnum.*
import com.bellaren.matematika.models.Achievement
import com.bellaren.matematika.models.UserRating
import com.google.android.gms.ads.AdRequest
import dagger.hilt.android.AndroidEntryPoint
import com.bellaren.matematika.databinding.PlayerProfileBinding
import app.ui.lists.AchievementAdapter
import app.preferences.UserPreferences
import timber.log.Timber
import javax.inject.Inject
import app.utils.UiHelpers

@AndroidEntryPoint
class UserProfileFragment : HiltBaseFragment(17) {


    /**
     * Experience points per level: xp modulo this gives the progress inside the current level,
     * e.g. xp 250 gives 250 % 100 = 50.
     */
    private val firstLevel = 100


    @Inject
    lateinit var achievementChecker: AchievementTracker

    @JvmField var userRating: UserRating? = null



    /**
     * Id of the profile on screen, compared with firebaseUserKey to choose own-profile or
     * other-player controls; it is set from that same key in onCreate, so the two match unless the
     * stored key changes afterwards.
     */
    @JvmField var profileUserId: String? = null

    /**
     * Created in onViewCreated and cleared in onDestroyView, so the adapter is never kept past the
     * views it feeds.
     */
    @JvmField var achievementAdapter: AchievementAdapter? = null

    /**
     * Non-null only from onCreateView until onDestroyView.
     */
    @JvmField var binding: PlayerProfileBinding? = null


    @Inject
    lateinit var appPrefs: UserPreferences

    /**
     * viewModels() scopes the ProfileViewModel to this fragment, so it is kept across
     * configuration changes while the fragment lives.
     */
    private val viewModel: ProfileViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Captured before any view exists, so onViewCreated and setLoadingState both compare
        // against the same value.
        profileUserId = appPrefs.firebaseUserKey

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Passing the parent with attachToParent false gives the root its layout params, while the
        // fragment manager does the attaching itself.
        binding = PlayerProfileBinding.inflate(layoutInflater, parent, false)

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // The RecyclerView's adapter is cleared before the binding is dropped, so neither view nor
        // adapter holds the other after teardown.
        binding!!.rvAchievements.adapter = null
        achievementAdapter = null
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        Timber.tag("USER_DEBUG").d(appPrefs.firebaseUserKey)




        // On this screen the back button is hidden, while the avatar-change button and the channel
        // icon are shown.
        binding!!.backBtn.visibility = View.GONE
        binding!!.ivChangeProfileImage.visibility = View.VISIBLE
        binding!!.telegramImg.visibility = View.VISIBLE

        // The ad request is built and loaded only when showAds is set; otherwise adView gets no
        // request.
        if (appPrefs.showAds) {
            val adb = AdRequest.Builder().build()
            binding!!.adView.loadAd(adb)
        }


        achievementAdapter = AchievementAdapter()


        binding!!.backBtn.setOnClickListener { view1: View? -> parentFragmentManager.popBackStack() }

        binding!!.challengeBtn.setOnClickListener { view1: View? ->
        }


        UiHelpers.setOnClick(binding!!.login) {

            findNavController().navigate(R.id.action_userProfile_to_login)

        }

        binding!!.userProfileImg.setOnClickListener {


              }

        binding!!.ivChangeProfileImage.setOnClickListener {

            findNavController().navigate(UserProfileFragmentDirections.actionUserProfileToProfileImages())

        }

        binding!!.editBtn.setOnClickListener {

            findNavController()
                .navigate(UserProfileFragmentDirections.actionUserProfileToEditProfile())

        }

        binding!!.telegramImg.setOnClickListener {
            val url = "https://channel.example/math"
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = url.toUri()
            startActivity(intent)
        }

        // The collector runs only while the view lifecycle is at least STARTED and is cancelled
        // with the view, so setLoadingState is reached only while the binding is set.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.requestFlow.collect { isLoading -> setLoadingState(isLoading) }
        }



        // Another player's profile gets the challenge button; the player's own profile hides it.
        val challengeVisibility =
            if (appPrefs.firebaseUserKey == profileUserId) View.GONE else View.VISIBLE
        binding!!.challengeBtn.visibility = challengeVisibility

        // For the own profile, login and its info text are VISIBLE only while firebaseAuthId is
        // null, e.g. a guest sees both; for another player, both of them and userOwnViewGroup are
        // GONE.
        val loginInfoVisibility =
            if (appPrefs.firebaseUserKey == profileUserId) {
                val loginVisibility =
                    if (appPrefs.firebaseAuthId != null) View.GONE else View.VISIBLE

                binding!!.login.visibility = loginVisibility
                loginVisibility
            } else {


                binding!!.userOwnViewGroup.visibility = View.GONE
                binding!!.login.visibility = View.GONE

                View.GONE
            }
        binding!!.loginInfoTxt.visibility = loginInfoVisibility

        // Runs before the achievement list is read from Game.getAchievementTypes with the same
        // preferences.
        achievementChecker.unlockAchievements(null)

        val playerAchievements: List<Achievement> =
            Game.getAchievementTypes(requireContext(), appPrefs)



        binding!!.rvAchievements.adapter = achievementAdapter
        // The whole list is replaced at once, so notifyDataSetChanged rebinds every row.
        achievementAdapter?.apply { achievements = playerAchievements; notifyDataSetChanged() }
        Timber.tag("USER_DEBUG").d("achievements set")

        // appPrefs is injected, so it may not be ready yet
        if (this::appPrefs.isInitialized) {
            Timber.tag("USER_DEBUG").d("xp: ${appPrefs.xp}")

            // The online indicator is set for this profile with no check.
            binding!!.onlineImg.setImageResource(R.drawable.online)

            // Only the remainder is kept: xp 99 gives 99, and xp 100 gives 0, which resets the
            // progress bar at each level boundary.
            val xpInLevel = appPrefs.xp % firstLevel

            Timber.tag("USER_DEBUG").d("xp in level")

            updateLevelProgress(xpInLevel)
            binding!!.userNameTxt.text = appPrefs.userName
            // The level text comes from the stored level and not from xp / firstLevel, so the two
            // values are not tied together here.
            binding!!.userLevelTxt.text = getString(
                R.string.user_level, appPrefs.level.toString()
            )
            // userBrainsTxt shows the total xp, while userXpTxt below shows only the in-level
            // remainder.
            binding!!.userBrainsTxt.text = appPrefs.xp.toString()

            binding!!.userXpTxt.text = getString(R.string.user_xp, xpInLevel.toString())
            binding!!.userCoinsTxt.text = appPrefs.coins.toString()

            // The stored code is compared with each ProfileImageEnum code in turn, and the first
            // match sets the avatar; a code that matches none leaves the image the layout already
            // shows.
            val profileImgId = appPrefs.profileImage



            if (profileImgId == DEFAULT_IMG.code) {
                UiHelpers.setImage(binding!!.userProfileImg, R.drawable.wbunny)
            } else if (profileImgId == NINJA.code) {
                UiHelpers.setImage(binding!!.userProfileImg, R.drawable.wninja)
            } else if (profileImgId == GIRL.code) {
                UiHelpers.setImage(binding!!.userProfileImg, R.drawable.girl)
            } else if (profileImgId == LION.code) {
                UiHelpers.setImage(binding!!.userProfileImg, R.drawable.wlion)
            } else if (profileImgId == KILLER.code) {
                UiHelpers.setImage(binding!!.userProfileImg, R.drawable.wkiller)
            } else if (profileImgId == QUEEN.code) {
                UiHelpers.setImage(binding!!.userProfileImg, R.drawable.queen)
            } else if (profileImgId == KING.code) {
                UiHelpers.setImage(binding!!.userProfileImg, R.drawable.king)
            } else if (profileImgId == CAT.code) {
                UiHelpers.setImage(binding!!.userProfileImg, R.drawable.wcat)
            } else if (profileImgId == ZOMBIE.code) {
                UiHelpers.setImage(binding!!.userProfileImg, R.drawable.wzombie)
            } else if (profileImgId == DRAGON.code) {
                UiHelpers.setImage(binding!!.userProfileImg, R.drawable.wdragon)
            } else if (profileImgId == VIKING.code) {
                UiHelpers.setImage(binding!!.userProfileImg, R.drawable.wviking)
            } else if (profileImgId == EINSTEIN.code) {
                UiHelpers.setImage(binding!!.userProfileImg, R.drawable.weinstein)
            } else if (profileImgId == BEAR.code) {
                UiHelpers.setImage(binding!!.userProfileImg, R.drawable.wbear)
            } else if (profileImgId == CAPITAN_AMERICA.code) {
                UiHelpers.setImage(binding!!.userProfileImg, R.drawable.wcapitan_amerika)
            } else if (profileImgId == FUNNY_LION.code) {
                UiHelpers.setImage(binding!!.userProfileImg, R.drawable.w_funny_lion)
            } else if (profileImgId == GOLD_LION.code) {
                UiHelpers.setImage(binding!!.userProfileImg, R.drawable.wgold_lion)
            } else if (profileImgId == GRIZZLI.code) {
                UiHelpers.setImage(binding!!.userProfileImg, R.drawable.wgrizzli)
            } else if (profileImgId == HULK.code) {
                UiHelpers.setImage(binding!!.userProfileImg, R.drawable.whulk)
            } else if (profileImgId == IRONMAN.code) {
                UiHelpers.setImage(binding!!.userProfileImg, R.drawable.wironman)
            } else if (profileImgId == KING_LION.code) {
                UiHelpers.setImage(binding!!.userProfileImg, R.drawable.w_king_lion)
            } else if (profileImgId == MASHA.code) {
                UiHelpers.setImage(binding!!.userProfileImg, R.drawable.wmasha)
            } else if (profileImgId == RICH_CAT.code) {
                UiHelpers.setImage(binding!!.userProfileImg, R.drawable.w_rich_cat)
            } else if (profileImgId == RICH_CAW.code) {
                UiHelpers.setImage(binding!!.userProfileImg, R.drawable.w_rich_caw)
            } else if (profileImgId == RICH_MONKEY.code) {
                UiHelpers.setImage(binding!!.userProfileImg, R.drawable.w_rich_monkey)
            } else if (profileImgId == RICH_SLOTH.code) {
                UiHelpers.setImage(binding!!.userProfileImg, R.drawable.w_rich_sloth)
            } else if (profileImgId == SMALL_GIRL.code) {
                UiHelpers.setImage(binding!!.userProfileImg, R.drawable.wsmall_girl)
            } else if (profileImgId == SPIDERMAN.code) {
                UiHelpers.setImage(binding!!.userProfileImg, R.drawable.wspiderman)
            } else if (profileImgId == TEDDY.code) {
                UiHelpers.setImage(binding!!.userProfileImg, R.drawable.wteddy)
            }
        }
    }

    /**
     * Each emission from requestFlow calls this. With isLoading true, only the progress bar shows,
     * and the stats, achievements and every conditional button are GONE. With false, the content
     * returns and the buttons follow the own-profile rules below.
     */
    fun setLoadingState(isLoading: Boolean) {
        binding!!.progress.visibility = if (isLoading) View.VISIBLE else View.GONE
        binding!!.progressLayout.visibility = if (!isLoading) View.VISIBLE else View.GONE
        binding!!.userBrainsTxt.visibility = if (!isLoading) View.VISIBLE else View.GONE
        binding!!.brainImg.visibility = if (!isLoading) View.VISIBLE else View.GONE
        binding!!.coinImg.visibility = if (!isLoading) View.VISIBLE else View.GONE
        binding!!.userCoinsTxt.visibility = if (!isLoading) View.VISIBLE else View.GONE
        binding!!.achievements.visibility = if (!isLoading) View.VISIBLE else View.GONE
        binding!!.rvAchievements.visibility = if (!isLoading) View.VISIBLE else View.GONE


        // Recomputed on every loading emission. The challenge, edit, add-coins, login and
        // login-info visibilities below replace what onViewCreated set. The own-profile flag and
        // the loading state decide them; the login row also stays hidden once signed in.
        val isOwn = (appPrefs.firebaseUserKey == profileUserId)


        binding!!.challengeBtn.visibility = if (!isOwn && !isLoading) View.VISIBLE else View.GONE
        binding!!.editBtn.visibility = if (isOwn && !isLoading) View.VISIBLE else View.GONE
        binding!!.addCoinsBtn.visibility = if (isOwn && !isLoading) View.VISIBLE else View.GONE
        // Login and its info text share one condition: the player's own profile, not loading, and
        // no firebaseAuthId.
        binding!!.login.visibility = if (isOwn && !isLoading && appPrefs.firebaseAuthId == null) View.VISIBLE else View.GONE
        binding!!.loginInfoTxt.visibility = if (isOwn && !isLoading && appPrefs.firebaseAuthId == null) View.VISIBLE else View.GONE
    }

    /**
     * Paired with onStop, so the action bar is shown while this screen is visible and hidden once
     * it stops.
     */
    override fun onResume() {
        super.onResume()
        (activity as AppCompatActivity).supportActionBar?.show()

    }

    override fun onStop() {
        super.onStop()
        (activity as AppCompatActivity).supportActionBar?.hide()

    }

    /**
     * The parameter gets the in-level xp from onViewCreated and not a level number; it is passed
     * to the bar unchanged.
     */
    fun updateLevelProgress(level: Int) {

        // The animated setProgress(int, boolean) overload exists from API 24, the first level
        // above M; older devices set progress without animation.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {

            binding!!.levelProgress.setProgress(level, true)
        } else {

            binding!!.levelProgress.progress = level
        }
    }

    companion object {

        const val DEFAULT_INDEX: Int = 0
    }
}
