/*
 * Shows a 2048 board, its scores and its dialogs as the view that GamePresenter drives. The
 * presenter calls the set and render methods, while clicks and swipes reach the game through
 * listener objects that hold this fragment. The binding is built by hand in onCreateView, the cell
 * views are gathered in onViewCreated, and both are released in onDestroyView, so any method that
 * touches views only works between those calls. Each pause writes the board and score to
 * preferences. Interstitial ads are requested on attach and shown ahead of a deferred action.
 */
package com.bellaren.matematika.ui.fragments.games.game_2048.ui.view

import actions.ButtonClickListener
import app.ads.interstitial.InterstitialAdCallback
import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.os.bundleOf
import androidx.core.view.forEach
import androidx.fragment.app.Fragment
import app.callbacks.SwitchFunction
import com.bellaren.matematika.R
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.material.button.MaterialButton
import com.google.firebase.analytics.FirebaseAnalytics
import contract.GameView
import dagger.hilt.android.AndroidEntryPoint
import com.bellaren.matematika.databinding.FragmentGame2048Binding
import javax.inject.Inject
import app.listeners.AdCallback
import app.ui.base.HiltBaseFragment
import logic.GamePresenter
import app.network.isOnline
import repository.GameRepository
import app.preferences.UserPreferences
import widgets.SwipeTouchListener
import widgets.TileBackgrounds
import androidx.viewbinding.ViewBindings

@AndroidEntryPoint
class Game2048FragmentScreen : HiltBaseFragment(9), GameView {

    @Inject lateinit var analytics: FirebaseAnalytics
    @Inject lateinit var appPrefs: UserPreferences
    @Inject lateinit var gameRepository: GameRepository
    private var _binding: FragmentGame2048Binding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that span.
     */
    private val binding get() = _binding!!
    @JvmField var interstitialAd: InterstitialAd? = null
    /**
     * Created on first access, which needs appPrefs already injected. Hilt injects in onAttach, so
     * this must not be touched earlier.
     */
    val presenter: GamePresenter by lazy { GamePresenter(this, appPrefs) }
    /**
     * Holds the 16 cells in row-major order, so cell (i, j) sits at index i * 4 + j.
     */
    private val cellViews: MutableList<TextView> by lazy { ArrayList<TextView>() }

    /**
     * True only when the ads preference is on and the device is online at the moment of the call.
     */
    val isAdEligible: Boolean
        get() = appPrefs.showAds && requireContext().isOnline()

    override fun setBestScore(score: Long) {
        binding.txtBestScore.text = getString(R.string.text_best_result, score)
    }

    override fun setCurrentScore(score: Long) {
        binding.txtScore.text = getString(R.string.text_current_score, score)
    }

    override fun setBoardEnabled(enabled: Boolean) {
        binding.cellsContainer.isEnabled = enabled
    }

    override fun setRestartEnabled(enabled: Boolean) {
        binding.btnRestart.isEnabled = enabled
    }

    override fun setUndoEnabled(enabled: Boolean) {
        binding.btnUndo.isEnabled = enabled
    }

    override fun setGameOverVisible(visible: Boolean) {
        binding.dialogGameOver.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun setWinDialogVisible(visible: Boolean) {
        binding.dialogWin.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun setRestartDialogVisible(visible: Boolean) {
        binding.dialogRestart.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun loadInterstitialAd() {
        // With ads turned off, no request is made, and interstitialAd stays as it was.
        if (!appPrefs.showAds) return
        val request = AdRequest.Builder().build()
        InterstitialAd.load(
            requireContext(),
            "ca-app-pub-0000000000000000/0000000000",
            request,
            InterstitialAdCallback(this, 4)
        )
    }

    override fun showInterstitialThen(action: () -> Unit) {
        // When an ad is held, the action is handed to AdCallback rather than run here. The ad is
        // shown only while the fragment is added to an activity.
        interstitialAd?.let { ad ->
            ad.fullScreenContentCallback = AdCallback(this, action, 2)
            if (isAdded) interstitialAd?.show(requireActivity())
        } ?: run {
            // With no ad ready, the action runs at once and a fresh ad is requested for next time.
            action.invoke()
            loadInterstitialAd()
        }
    }

    override fun renderMatrix(matrix: Array<Array<Int>>) {
        fun writeTileInfo(v: Int, i: Int, j: Int) {
            if (v == 0) {
                // A zero value stands for an empty tile and shows no text.
                cellViews[i * 4 + j].text = ""
            } else {
                cellViews[i * 4 + j].text = v.toString()
            }

            // Background index is the number of halvings until the value reaches zero
            var backgroundId = 0
            var valueOfv = v
            // Counts how many halvings reach zero. For example, 0 gives 0, 2 gives 2 (2→1→0), 8
            // gives 4, and 2048 gives 12. That count is the index into
            // TileBackgrounds.backgrounds.
            while (valueOfv > 0) {
                backgroundId++
                valueOfv /= 2
            }
            cellViews[i * 4 + j].setBackgroundResource(TileBackgrounds.backgrounds[backgroundId])
        }
        for (i in matrix.indices) {
            for (j in matrix[i].indices) {
                writeTileInfo(matrix[i][j], i, j)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = layoutInflater.inflate(R.layout.fragment_game_2048, container, false)

        // Returns Nothing, so each lookup below is non-null after the elvis. The exception message
        // names the resource that is absent from the layout.
        fun missing(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val adView = ViewBindings.findChildViewById<AdView>(view, R.id.ad_view) ?: missing(R.id.ad_view)
        val btnRestart = ViewBindings.findChildViewById<MaterialButton>(view, R.id.btnRestart) ?: missing(R.id.btnRestart)
        val btnUndo = ViewBindings.findChildViewById<MaterialButton>(view, R.id.btn_undo) ?: missing(R.id.btn_undo)
        val cellsContainer = ViewBindings.findChildViewById<LinearLayoutCompat>(view, R.id.cells_container)
            ?: missing(R.id.cells_container)
        val dialogGameOver = ViewBindings.findChildViewById<TextView>(view, R.id.dialogGameOver) ?: missing(R.id.dialogGameOver)
        val dialogRestart = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.dialogRestart) ?: missing(R.id.dialogRestart)
        val dialogWin = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.dialogWin) ?: missing(R.id.dialogWin)
        // The guidelines and titles are checked for presence only. The binding takes no reference
        // to them.
        ViewBindings.findChildViewById<Guideline>(view, R.id.line1) ?: missing(R.id.line1)
        ViewBindings.findChildViewById<Guideline>(view, R.id.line2) ?: missing(R.id.line2)
        val restartNo = ViewBindings.findChildViewById<TextView>(view, R.id.restart_no) ?: missing(R.id.restart_no)
        ViewBindings.findChildViewById<TextView>(view, R.id.restart_title) ?: missing(R.id.restart_title)
        val restartYes = ViewBindings.findChildViewById<TextView>(view, R.id.restart_yes) ?: missing(R.id.restart_yes)
        val txtBestScore = ViewBindings.findChildViewById<TextView>(view, R.id.txt_best_score) ?: missing(R.id.txt_best_score)
        val txtScore = ViewBindings.findChildViewById<TextView>(view, R.id.txt_score) ?: missing(R.id.txt_score)
        ViewBindings.findChildViewById<TextView>(view, R.id.txt_title) ?: missing(R.id.txt_title)
        val winHome = ViewBindings.findChildViewById<TextView>(view, R.id.win_home) ?: missing(R.id.win_home)
        val winRestart = ViewBindings.findChildViewById<TextView>(view, R.id.win_restart) ?: missing(R.id.win_restart)
        ViewBindings.findChildViewById<TextView>(view, R.id.win_title) ?: missing(R.id.win_title)

        _binding = FragmentGame2048Binding(
            view as ConstraintLayout,
            adView,
            btnRestart,
            btnUndo,
            cellsContainer,
            dialogGameOver,
            dialogRestart,
            dialogWin,
            restartNo,
            restartYes,
            txtBestScore,
            txtScore,
            winHome,
            winRestart,
        )
        // Set here as well as in onViewCreated, so the presenter has a view as soon as the layout
        // exists.
        presenter.view = this
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        analytics.logEvent(
            FirebaseAnalytics.Event.SCREEN_VIEW,
            bundleOf(
                FirebaseAnalytics.Param.SCREEN_NAME to "2048 Game Screen",
                FirebaseAnalytics.Param.SCREEN_CLASS to "Game2048Fragment"
            )
        )
    }

    override fun onPause() {
        super.onPause()
        // Saves the board as values in row-major order joined by "#". For example, a first row of
        // 2, 0, 0, 4 begins "2#0#0#4#…". The trailing separator is then dropped.
        with(presenter.appSettings.gameState) {
            preferences.setSaveGame(true)
            val stringBuilder = StringBuilder()
            for (i in matrix.indices) for (j in matrix[i].indices) {
                stringBuilder.append(matrix[i][j])
                stringBuilder.append("#")
            }
            stringBuilder.deleteCharAt(stringBuilder.lastIndex)
            preferences.prefs!!
                .edit()
                .putString("game_2048_matrix", stringBuilder.toString())
                .apply()
        }

        val state = presenter.appSettings.gameState
        val currentScore = state.score
        // The score is saved under its own key, beside the matrix string.
        state.preferences.prefs!!
            .edit()
            .putLong("game_2048_current_score", currentScore)
            .apply()
        state.score = currentScore
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Requesting the ad at attach time gives it time to load before the first deferred action.
        // requireContext is already valid here.
        loadInterstitialAd()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            // Each button shares one listener class and is told apart by a distinct integer code.
            btnRestart.setOnClickListener(ButtonClickListener(this@Game2048FragmentScreen, 0))
            btnUndo.setOnClickListener(ButtonClickListener(this@Game2048FragmentScreen, 1))
            restartNo.setOnClickListener(ButtonClickListener(this@Game2048FragmentScreen, 2))
            restartYes.setOnClickListener(ButtonClickListener(this@Game2048FragmentScreen, 3))
            winRestart.setOnClickListener(ButtonClickListener(this@Game2048FragmentScreen, 4))
            winHome.setOnClickListener(ButtonClickListener(this@Game2048FragmentScreen, 5))

            // Each direct child of cellsContainer is a row layout whose children are the cells.
            // Walking rows and then cells yields the same row-major order that renderMatrix
            // indexes.
            cellsContainer.forEach {
                (it as LinearLayoutCompat).forEach { cell -> cellViews.add(cell as TextView) }
            }
            // Swipes on the board go through SwitchFunction to this fragment. The board's enabled
            // state is set through setBoardEnabled.
            cellsContainer.setOnTouchListener(SwipeTouchListener(requireContext()).apply {
                onSwipeCallback = SwitchFunction(this@Game2048FragmentScreen, 5)
            })
            // One energy is spent each time the view is created, which includes re-creation after
            // returning from the back stack.
            --appPrefs.energies
            presenter.view = this@Game2048FragmentScreen
            // Runs after cellViews is filled, because renderMatrix indexes that list and would
            // fail on an empty one.
            presenter.onViewReady()
            // Records once that the game has been played. Later visits find the flag already true
            // and skip the write.
            if (!appPrefs.prefs.getBoolean("is_2048_game_played", false)) {
                appPrefs.prefs.edit().putBoolean("is_2048_game_played", true).apply()
            }
            if (appPrefs.showAds) binding.adView.loadAd(AdRequest.Builder().build())
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching the presenter first stops later presenter calls from reaching views that are
        // being destroyed.
        presenter.view = null
        // Cleared so that the next onViewCreated does not append 16 more cells. Otherwise indexes
        // 0 to 15 would still point at the old, detached views.
        cellViews.clear()
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the ad reference only when the fragment itself is destroyed, so an ad loaded on
        // attach outlives view re-creation.
        interstitialAd = null
    }

    // The swipe handler reaches the screen under these names.
    val tileViews: List<TextView> get() = cellViews

    /**
     * The names below are thin aliases. Each one only forwards to the matching GameView method
     * above.
     */
    fun showMatrix(matrix: Array<Array<Int>>) = renderMatrix(matrix)

    fun showScore(score: Long) = setCurrentScore(score)

    fun showBestScore(score: Long) = setBestScore(score)

    fun setWinVisible(visible: Boolean) = setWinDialogVisible(visible)

    fun setSwipeEnabled(enabled: Boolean) = setBoardEnabled(enabled)

    /**
     * This maps to the fragment's options-menu flag and does not change any button in the layout.
     */
    fun setMenuEnabled(enabled: Boolean) = setHasOptionsMenu(enabled)

    companion object {
        const val INITIAL_VALUE = 0
    }
}
