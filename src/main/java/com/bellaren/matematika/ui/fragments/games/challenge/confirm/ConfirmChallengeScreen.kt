/*
 * Shows the confirmation step before a challenge: both players' names and avatars side by side, a
 * difficulty picker and a start button. onCreateView builds the view binding by hand and must
 * succeed before onViewCreated, which reads binding throughout. onViewCreated fills the player's
 * card from preferences and the opponent's card from fragment arguments. It hands difficulty
 * changes, start clicks and a start-time launch to helper classes, then slides the two cards in
 * from opposite sides.
 */
package com.bellaren.matematika.ui.fragments.games.challenge.confirm

import ads.billing.ActionClickListener
import android.animation.AnimatorInflater
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import app.ui.base.HiltBaseFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.bellaren.matematika.R
import com.bellaren.matematika.data.MathImages
import com.github.leandroborgesferreira.loadingbutton.customViews.CircularProgressButton
import com.google.android.material.card.MaterialCardView
import dagger.hilt.android.AndroidEntryPoint
import com.bellaren.matematika.databinding.FragmentConfirmChallengeBinding
import de.hdodenhof.circleimageview.CircleImageView
import javax.inject.Inject
import app.challenge.DifficultyCheckedListener
import app.challenge.confirm.ConfirmChallengeViewLauncher
import app.preferences.UserPreferences
import app.utils.UiHelpers

@AndroidEntryPoint
class ConfirmChallengeScreen : HiltBaseFragment(6) {

    /**
     * Scoped to this fragment by viewModels(), so it outlives configuration changes but not the
     * fragment itself.
     */
    val viewModel: ConfirmChallengeViewModel by viewModels()
    private var _binding: FragmentConfirmChallengeBinding? = null
    /**
     * Throws NullPointerException if read before onCreateView has assigned _binding.
     */
    val binding get() = _binding!!

    @Inject lateinit var appPrefs: UserPreferences

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated with no parent and attachToRoot false; the fragment manager attaches the
        // returned root.
        val view = layoutInflater.inflate(R.layout.fragment_confirm_challenge, null, false)
        // Bind the layout's views, reporting the first required one that is missing
        var missingId = R.id.challenger_avatar
        // missingId is set just before each lookup, so when a lookup returns null and return@run
        // leaves the block, it still names the absent view; for example, a layout lacking score
        // exits right after radio_group succeeds, with missingId holding R.id.score.
        run {
            val challengerAvatar = view.findViewById<CircleImageView>(missingId) ?: return@run
            missingId = R.id.challenger_card
            // Lookups whose results are discarded only check that the view exists; those views are
            // not part of the binding.
            view.findViewById<MaterialCardView>(missingId) ?: return@run
            missingId = R.id.challenger_layout
            val challengerLayout = view.findViewById<LinearLayout>(missingId) ?: return@run
            missingId = R.id.challenger_name
            val challengerName = view.findViewById<TextView>(missingId) ?: return@run
            missingId = R.id.easy_level
            val easyLevel = view.findViewById<RadioButton>(missingId) ?: return@run
            missingId = R.id.hard_level
            val hardLevel = view.findViewById<RadioButton>(missingId) ?: return@run
            missingId = R.id.imageView2
            view.findViewById<ImageView>(missingId) ?: return@run
            missingId = R.id.medium_level
            val mediumLevel = view.findViewById<RadioButton>(missingId) ?: return@run
            missingId = R.id.opponent_avatar
            val opponentAvatar = view.findViewById<CircleImageView>(missingId) ?: return@run
            missingId = R.id.opponent_card
            view.findViewById<MaterialCardView>(missingId) ?: return@run
            missingId = R.id.opponent_layout
            val opponentLayout = view.findViewById<LinearLayout>(missingId) ?: return@run
            missingId = R.id.opponent_name
            val opponentName = view.findViewById<TextView>(missingId) ?: return@run
            missingId = R.id.radio_group
            val radioGroup = view.findViewById<RadioGroup>(missingId) ?: return@run
            missingId = R.id.score
            view.findViewById<TextView>(missingId) ?: return@run
            missingId = R.id.start_btn
            val startBtn = view.findViewById<CircularProgressButton>(missingId) ?: return@run
            missingId = R.id.winner_gets_xp_txt
            view.findViewById<TextView>(missingId) ?: return@run
            missingId = R.id.xp_txt
            view.findViewById<TextView>(missingId) ?: return@run
            // The cast requires the layout root to be a ConstraintLayout; any other root throws
            // ClassCastException here.
            _binding = FragmentConfirmChallengeBinding(
                view as ConstraintLayout,
                challengerAvatar,
                challengerLayout,
                challengerName,
                easyLevel,
                hardLevel,
                mediumLevel,
                opponentAvatar,
                opponentLayout,
                opponentName,
                radioGroup,
                startBtn
            )
            // Returning here skips the throw below, which is reached only through return@run.
            return binding.root
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Difficulty selection
        binding.radioGroup.setOnCheckedChangeListener(
            DifficultyCheckedListener(binding, this, 1)
        )

        // Player's own avatar
        val allImages = MathImages().getAllImages()
        // If no image matches the stored profile code, the avatar keeps whatever the layout draws.
        val cImage = allImages.firstOrNull { it.type.code == appPrefs.profileImage }
        cImage?.let { UiHelpers.setImage(binding.challengerAvatar, it.imageId) }

        // Получаем изображение аватара соперника
        val opponentImageCode = arguments?.getInt("opponent_image_code")
        // getInt yields 0 when the key is absent, so without an opponent_image_code argument the
        // image whose code is 0, if any, is chosen; the value is null only when the fragment has
        // no arguments at all.
        val opponentAvatar = allImages.firstOrNull { it.type.code == opponentImageCode }
        opponentAvatar?.let { UiHelpers.setImage(binding.opponentAvatar, it.imageId) }

        binding.challengerName.text = appPrefs.userName
        // An absent opponent_name leaves the layout's text unchanged.
        arguments?.getString("opponent_name")?.let { binding.opponentName.text = it }

        // Bound to the view's lifecycle: the block waits until the view is at least started and is
        // cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            ConfirmChallengeViewLauncher(this@ConfirmChallengeScreen).launch()
        }

        // Slide both player cards in
        val leftToRight = AnimatorInflater.loadAnimator(requireContext(), R.animator.trans_from_left)
        // Each animator has its own target, so both cards move at the same time.
        leftToRight.setTarget(binding.challengerLayout)
        leftToRight.start()

        val rightToLeft = AnimatorInflater.loadAnimator(requireContext(), R.animator.transition_right_to_left)
        rightToLeft.setTarget(binding.opponentLayout)
        rightToLeft.start()

        // Start challenge button
        binding.startBtn.setOnClickListener(
            ActionClickListener(this, 6)
        )
    }
}
