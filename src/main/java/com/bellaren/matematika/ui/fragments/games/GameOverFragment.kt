/*
 * Shows the end-of-game result screen. It binds the result layout by hand, fills the score and
 * answer texts from the navigation arguments, and adds the earned coins and XP to the stored
 * preferences. It can also play confetti, ask for an in-app review or open the ad dialog.
 * Dependencies come from a Hilt component that onAttach sets up through initComponentManager and
 * injectIfNeeded, so appPrefs and achievementChecker exist only after attach. onCreate prepares
 * the ratings adapter, and onCreateView builds the ResultViews binding that onViewCreated, onStop
 * and onDestroyView read with !!, so those calls must fall between onCreateView and onDestroyView.
 */
package com.bellaren.matematika.ui.fragments.games

import app.achievements.AchievementTracker
import app.ui.lists.ItemAdapter
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.internal.GeneratedComponentManager
import app.training.binding.ResultViews
import com.bellaren.matematika.R
import com.bellaren.matematika.models.UserRating
import com.bellaren.matematika.ui.activities.MainViewModel
import com.google.android.material.button.MaterialButton
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.firebase.database.ktx.database
import com.google.firebase.ktx.Firebase
import com.library.achievementview.AchievementView
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.internal.managers.ViewComponentManager
import app.di.FragmentCImpl
import dagger.hilt.android.flags.FragmentGetContextFix
import app.gameover.GameOverResultHandler as GameOverCallback
import app.gameover.GameOverClickListener
import app.gameover.GameOverFragmentArgs
import nl.dionsegijn.konfetti.core.Party
import nl.dionsegijn.konfetti.core.Position
import nl.dionsegijn.konfetti.core.emitter.Emitter
import nl.dionsegijn.konfetti.xml.KonfettiView
import app.preferences.UserPreferences
import java.util.concurrent.TimeUnit
import androidx.viewbinding.ViewBindings
import app.utils.UiHelpers
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.internal.Preconditions

class GameOverFragment : Fragment(R.layout.fragment_game_over), GeneratedComponentManager<Any> {

    /**
     * Read only in onViewCreated, after the navigation component has supplied the arguments
     * bundle.
     */
    private val args: GameOverFragmentArgs by navArgs()
    /**
     * Built through the overridden defaultViewModelProviderFactory below, so the Hilt factory
     * creates it.
     */
    private val mainViewModel: MainViewModel by viewModels()

    /**
     * Non-null only from a successful onCreateView until onDestroyView clears it.
     */
    private var _binding: ResultViews? = null
    val binding: ResultViews? get() = _binding

    /**
     * Context wrapper handed out by getContext; created once by initComponentManager.
     */
    private var componentManager: ViewComponentManager.FragmentContextWrapper? = null
    /**
     * Lets both onAttach overloads call injectIfNeeded while injection still happens only once per
     * instance.
     */
    private var injected = false
    private val lock = Object()
    /**
     * Volatile together with lock gives double-checked lazy creation in generatedComponent.
     */
    @Volatile private var generatedComponentManager: FragmentComponentManager? = null
    /**
     * Taken from FragmentGetContextFix; when true, getContext keeps returning the wrapper even
     * after the host context is gone.
     */
    private var contextInjected = false

    lateinit var appPrefs: UserPreferences
    @JvmField var adapter: ItemAdapter? = null
    @JvmField val ratings = arrayListOf<UserRating>()
    lateinit var achievementChecker: AchievementTracker

    companion object {
        const val DEFAULT_VALUE = 0
    }

    init {
        Firebase.database("https://realtime-db.example/").reference
    }

    /**
     * The second null check inside synchronized stops two threads that both saw null from creating
     * two managers.
     */
    override fun generatedComponent(): Any {
        if (generatedComponentManager == null) {
            synchronized(lock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = FragmentComponentManager(this)
                }
            }
        }
        return generatedComponentManager!!.generatedComponent()
    }

    /**
     * Returns null only when there is no host context and the fix flag is false; otherwise it
     * returns the component wrapper, creating it on first use.
     */
    override fun getContext(): Context? {
        return if (super.getContext() == null && !contextInjected) {
            null
        } else {
            initComponentManager()
            componentManager
        }
    }

    /**
     * Wraps the default factory with Hilt's, so viewModels() can build injected view models.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    /**
     * Only the first call creates the wrapper; later calls keep it even if the host changes, which
     * the check in onAttach(Activity) guards against.
     */
    fun initComponentManager() {
        if (componentManager == null) {
            componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this) as ViewComponentManager.FragmentContextWrapper
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    /**
     * Resolves UserPreferences from the singleton component and builds AchievementTracker from it;
     * onViewCreated depends on both being set.
     */
    fun injectIfNeeded() {
        if (!injected) {
            injected = true
            val component = generatedComponent() as FragmentCImpl
            appPrefs = component.singletonCImpl.userPreferencesProvider.get() as UserPreferences
            achievementChecker = AchievementTracker(appPrefs)
        }
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val component = componentManager
        // A second attach to a different activity would leave the wrapper tied to the old one, so
        // this fails instead.
        Preconditions.checkState(
            component == null || FragmentComponentManager.findActivity(component) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        initComponentManager()
        injectIfNeeded()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initComponentManager()
        injectIfNeeded()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Five placeholder rows, "User 1" to "User 5", fill the list before loadTopUsers is asked
        // for five users with GameOverCallback case 0 as its callback.
        adapter = ItemAdapter(1)
        for (i in 1..5) {
            val rating = UserRating()
            rating.userName = "User $i"
            ratings.add(rating)
        }
        adapter?.setItems(ratings)
        mainViewModel.loadTopUsers(5, GameOverCallback(this, 0))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflates without attaching to the container; layoutInflater is the one wrapped by
        // onGetLayoutInflater.
        val view = layoutInflater.inflate(R.layout.fragment_game_over, container, false)
        // Id of the view being bound; named in the exception when it is missing
        var missingId = R.id.achievement_view
        // Each lookup records its id in missingId before searching, and a null result leaves the
        // block early. If brain_img is absent, missingId is still R.id.brain_img when the
        // exception below is built.
        run {
            val achievementView = ViewBindings.findChildViewById<AchievementView>(view, R.id.achievement_view) ?: return@run
            missingId = R.id.barrier
            val barrier = ViewBindings.findChildViewById<Barrier>(view, R.id.barrier) ?: return@run
            missingId = R.id.brain_earned_txt
            val brainEarnedTxt = ViewBindings.findChildViewById<TextView>(view, R.id.brain_earned_txt) ?: return@run
            missingId = R.id.brain_img
            val brainImg = ViewBindings.findChildViewById<ImageView>(view, R.id.brain_img) ?: return@run
            missingId = R.id.coins_earned_txt
            val coinsEarnedTxt = ViewBindings.findChildViewById<TextView>(view, R.id.coins_earned_txt) ?: return@run
            missingId = R.id.coins_img
            val coinsImg = ViewBindings.findChildViewById<ImageView>(view, R.id.coins_img) ?: return@run
            missingId = R.id.correct_group
            val correctGroup = ViewBindings.findChildViewById<Group>(view, R.id.correct_group) ?: return@run
            missingId = R.id.correct_label
            val correctLabel = ViewBindings.findChildViewById<TextView>(view, R.id.correct_label) ?: return@run
            missingId = R.id.correct_txt
            val correctTxt = ViewBindings.findChildViewById<TextView>(view, R.id.correct_txt) ?: return@run
            missingId = R.id.find_rating_txt
            val findRatingTxt = ViewBindings.findChildViewById<TextView>(view, R.id.find_rating_txt) ?: return@run
            missingId = R.id.incorrect_group
            val incorrectGroup = ViewBindings.findChildViewById<Group>(view, R.id.incorrect_group) ?: return@run
            missingId = R.id.incorrect_label
            val incorrectLabel = ViewBindings.findChildViewById<TextView>(view, R.id.incorrect_label) ?: return@run
            missingId = R.id.incorrect_txt
            val incorrectTxt = ViewBindings.findChildViewById<TextView>(view, R.id.incorrect_txt) ?: return@run
            missingId = R.id.konfetti
            val konfetti = ViewBindings.findChildViewById<KonfettiView>(view, R.id.konfetti) ?: return@run
            missingId = R.id.line
            val line = ViewBindings.findChildViewById<View>(view, R.id.line) ?: return@run
            missingId = R.id.menu_btn
            val menuBtn = ViewBindings.findChildViewById<MaterialButton>(view, R.id.menu_btn) ?: return@run
            missingId = R.id.new_record_img
            val newRecordImg = ViewBindings.findChildViewById<ImageView>(view, R.id.new_record_img) ?: return@run
            missingId = R.id.play_again_btn
            val playAgainBtn = ViewBindings.findChildViewById<MaterialButton>(view, R.id.play_again_btn) ?: return@run
            missingId = R.id.record_txt
            val recordTxt = ViewBindings.findChildViewById<TextView>(view, R.id.record_txt) ?: return@run
            missingId = R.id.result_label
            val resultLabel = ViewBindings.findChildViewById<TextView>(view, R.id.result_label) ?: return@run
            missingId = R.id.result_txt
            val resultTxt = ViewBindings.findChildViewById<TextView>(view, R.id.result_txt) ?: return@run
            missingId = R.id.rv_user_ratings
            val rvUserRatings = ViewBindings.findChildViewById<RecyclerView>(view, R.id.rv_user_ratings) ?: return@run
            // The layout root must be a FrameLayout, or this cast throws.
            val rootView = view as FrameLayout
            _binding = ResultViews(
                rootView, achievementView, barrier, brainEarnedTxt, brainImg, coinsEarnedTxt, coinsImg,
                correctGroup, correctLabel, correctTxt, findRatingTxt, incorrectGroup, incorrectLabel,
                incorrectTxt, konfetti, line, menuBtn, newRecordImg, playAgainBtn, recordTxt, resultLabel,
                resultTxt, rvUserRatings
            )
            return rootView
        }
        // Reached only when some lookup returned null; the message names that view's resource.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val appCompatActivity = activity as AppCompatActivity
        appCompatActivity.supportActionBar?.show()
        // A passed multiplication test hides both answer groups and plays confetti, but the
        // incorrect group is set again further down from userAnswer.
        val multiPassed = args.isMultiplicationPassed
        if (multiPassed) {
            _binding!!.correctGroup.visibility = View.GONE
            _binding!!.incorrectGroup.visibility = View.GONE
            playConfetti()
        }
        val listView = _binding!!.rvUserRatings
        listView.adapter = adapter
        listView.setHasFixedSize(true)
        // The integer tells GameOverClickListener which of the three actions to run.
        _binding!!.menuBtn.setOnClickListener(GameOverClickListener(this, 0))
        _binding!!.playAgainBtn.setOnClickListener(GameOverClickListener(this, 1))
        _binding!!.findRatingTxt.setOnClickListener(GameOverClickListener(this, 2))

        val userAnswer = args.userAnswer
        val correctAnswer = args.correctAnswer

        val isNewRecord = args.isNewRecord
        val userScore = args.userScore
        val canUserEarnCoins = args.canUserEarnCoins

        // A new record shows the record views in place of the result views and plays confetti, a
        // second time if the multiplication branch already did.
        if (isNewRecord) {
            _binding!!.newRecordImg.visibility = View.VISIBLE
            _binding!!.recordTxt.visibility = View.VISIBLE
            _binding!!.resultTxt.visibility = View.GONE
            _binding!!.resultLabel.visibility = View.GONE
            playConfetti()
        }

        // Shown only when the user gave a non-empty answer; a null or empty answer hides it.
        _binding!!.incorrectGroup.visibility =
            if (!userAnswer.isNullOrEmpty()) View.VISIBLE else View.GONE

        userAnswer?.let {
            _binding!!.incorrectTxt.text = it
        }

        correctAnswer?.let {
            _binding!!.correctTxt.text = it
        }

        // The score goes to recordTxt on a new record, otherwise to resultTxt; both earned texts
        // start at "0".
        if (userScore != null) {
            val target = if (isNewRecord) _binding!!.recordTxt else _binding!!.resultTxt
            UiHelpers.setCounterText(target, userScore, "")
            _binding!!.coinsEarnedTxt.text = "0"
            _binding!!.brainEarnedTxt.text = "0"
            if (canUserEarnCoins) {
                // Integer division gives one coin per five points. A score of 23 gives 4 coins
                // shown as "+4"; a score of 4 gives 0, shown without "+". userScore must parse as
                // an Int.
                val coins = userScore.toInt() / 5
                appPrefs.coins = appPrefs.coins + coins
                UiHelpers.setCounterText(_binding!!.coinsEarnedTxt, coins.toString(), if (coins > 0) "+" else "")
                UiHelpers.setCounterText(_binding!!.brainEarnedTxt, userScore, "+")
                val currentXp = appPrefs.xp
                // XP grows by the whole score, and the rating update follows both writes to
                // preferences.
                appPrefs.xp = currentXp + userScore.toInt()
                mainViewModel.updateUserRating()
            }
        }

        // GameOverCallback case 1 receives the result of the achievement check.
        achievementChecker.unlockAchievements(GameOverCallback(this, 1))

        val currentXp = appPrefs.xp
        // Reads XP after this game's increment, so 190 plus a score of 15 gives 205 and a review
        // is requested.
        if (currentXp > 200) {
            val reviewManager = ReviewManagerFactory.create(requireContext())
            val flow = reviewManager.requestReviewFlow()
            flow.addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    // The review sheet launches only if the request succeeded; a failed request is
                    // silently dropped.
                    reviewManager.launchReviewFlow(requireActivity(), task.result)
                }
            }
        }

        // Tied to viewLifecycleOwner, so the back handler (GameOverCallback case 2) is removed
        // with the view.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, true, GameOverCallback(this, 2))

        val isDisableAdSeen = appPrefs.prefs.getBoolean("is_disable_ad_seen", false)
        // Once at least seven ads have been seen and the flag is unset, opening the dialog is
        // deferred until the view lifecycle reaches STARTED.
        if (!isDisableAdSeen && appPrefs.adSeen >= 7) {
            viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                findNavController().navigate(R.id.disableAdDialog)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        val appCompatActivity = activity as AppCompatActivity
        appCompatActivity.supportActionBar?.show()
    }

    /**
     * Hides the action bar that onViewCreated and onResume show.
     */
    override fun onStop() {
        val appCompatActivity = activity as AppCompatActivity
        appCompatActivity.supportActionBar?.hide()
        super.onStop()
        _binding!!.achievementView.clearAnimation()
    }

    /**
     * Two emitters sit at the left and right edges at mid-height, each firing 100 particles a
     * second for 3 seconds, about 300 per side.
     */
    fun playConfetti() {
        _binding!!.konfetti.start(
            Party(
                position = Position.Relative(0.0, 0.5),
                emitter = Emitter(duration = 3L, TimeUnit.SECONDS).perSecond(100)
            ),
            Party(
                position = Position.Relative(1.0, 0.5),
                emitter = Emitter(duration = 3L, TimeUnit.SECONDS).perSecond(100)
            )
        )
    }

    /**
     * Wraps the inflater's context so that views inflated here can reach the fragment's Hilt
     * component.
     */
    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val baseInflater = super.onGetLayoutInflater(savedInstanceState)
        return baseInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseInflater, this))
    }

    /**
     * The adapter is created in onCreate, so it is released here rather than with the view.
     */
    override fun onDestroy() {
        super.onDestroy()
        adapter = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the adapter before dropping the binding so the old RecyclerView no longer holds
        // it.
        _binding!!.rvUserRatings.adapter = null
        _binding = null
    }
}
