/*
 * Shows the outcome of one finished challenge and lets the player start a rematch against the same
 * opponent. The screen reads a ChallengeData from the arguments and fills in the two avatars, the
 * names, the score and a result banner. It then slides the two player panels in from opposite
 * sides. The rematch button calls ConfirmChallengeViewModel, and that view model's events are
 * collected by ChallengeResultHandler while the view is started. Binding-backed members may only
 * be used between onCreateView and onDestroyView.
 */
package com.bellaren.matematika.ui.fragments.games.challenge.challenge_details

import android.animation.AnimatorInflater
import android.graphics.BitmapFactory
import android.graphics.Color
import app.challenge.ChallengeResultHandler
import app.challenge.DifficultyCheckedListener
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.ui.base.HiltBaseFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.bellaren.matematika.R
import com.bellaren.matematika.data.MathImages
import com.bellaren.matematika.data.ProfileImage
import com.bellaren.matematika.databinding.FragmentChallengeDetailsBinding
import com.bellaren.matematika.models.ChallengeData
import com.bellaren.matematika.ui.fragments.games.challenge.confirm.ConfirmChallengeViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.preferences.UserPreferences
import app.utils.UiHelpers

@AndroidEntryPoint
class ChallengeDetailsScreen : HiltBaseFragment(4) {

    private var _binding: FragmentChallengeDetailsBinding? = null
    /**
     * Throws a NullPointerException if read before onCreateView or after onDestroyView, because
     * _binding is null outside the view lifecycle.
     */
    val binding get() = _binding!!
    val viewModel: ConfirmChallengeViewModel by viewModels()

    @Inject
    lateinit var appPrefs: UserPreferences

    companion object {
        const val ZERO = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentChallengeDetailsBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val mathImages: List<ProfileImage> = MathImages().getAllImages()
        // API 33 added the typed getParcelable overload, and older versions use the untyped one.
        // The trailing !! makes a missing "challenge_data" argument crash here, so callers must
        // supply it. ChallengesFragment does so when it navigates to this screen.
        val challengeData: ChallengeData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable("challenge_data", ChallengeData::class.java)
        } else {
            arguments?.getParcelable<ChallengeData>("challenge_data")
        }!!
        binding.run {
            // The avatar is chosen by comparing each image's type code with the stored profile
            // image code. If nothing matches, the avatar keeps whatever the layout set.
            mathImages.find { it.type.code == appPrefs.profileImage }?.apply {
                UiHelpers.setImage(
                    challengerAvatar,
                    imageId
                )
            }
            mathImages.find { it.type.code == challengeData.opponentImageCode }?.apply {
                UiHelpers.setImage(
                    opponentAvatar,
                    imageId
                )
            }
            challengerName.text = appPrefs.userName
            opponentName.text = challengeData.opponentName
            // For example, a challenger score of 7 and an opponent score of 5 shows as "7 : 5".
            score.text = "${challengeData.challengerScore} : ${challengeData.opponentScore}"
            challengeData.run {
                // Draw is checked before win in both branches below, because equal scores also
                // give isWin false and would otherwise fall through to the loss case. With 7 vs 5
                // the banner reads you_won on green, with 5 vs 5 it reads draw on gray, and with 3
                // vs 5 it reads you_lost on red.
                val isDraw: Boolean = challengerScore == opponentScore
                val isWin: Boolean = challengerScore > opponentScore
                resultTxt.apply {
                    text =
                        getString(
                            if (isDraw) R.string.draw
                            else if (isWin) R.string.you_won
                            else R.string.you_lost
                        )
                    setBackgroundColor(
                        ContextCompat.getColor(
                            requireContext(),
                            if (isDraw) R.color.gray
                            else if (isWin) R.color.green
                            else R.color.red
                        )
                    )
                    // The banner is made visible only after its text and color are set.
                    visibility = View.VISIBLE
                }
            }
            // The rematch reuses the opponent name and image code from the passed data, so it
            // targets the same opponent.
            rematch.setOnClickListener { viewModel.confirmChallenge(challengeData.opponentName, challengeData.opponentImageCode) }
            // The rematch result updates the button and opens the battle.
            viewLifecycleOwner.lifecycleScope.launchWhenStarted { viewModel.eventsFlow.collect(ChallengeResultHandler(this@ChallengeDetailsScreen)) }
            // Inside binding.run, `this` is the binding, so DifficultyCheckedListener receives the
            // binding, the fragment and 0. Only the three level ids change the rematch icon, and
            // any other id leaves it as it is.
            radioGroup.setOnCheckedChangeListener { _, id: Int ->
                DifficultyCheckedListener(this, this@ChallengeDetailsScreen, 0).onCheckedChanged(radioGroup, id)
                when (id) {
                    R.id.easy_level -> setRematchIcon(R.drawable.ic_boy_setting)
                    R.id.medium_level -> setRematchIcon(R.drawable.ic_boy_setting)
                    R.id.hard_level -> setRematchIcon(R.drawable.ic_boy_setting)
                }
            }
        }
        // These animators are loaded and started on every view creation, so the slide-in replays
        // when the view is recreated.
        AnimatorInflater.loadAnimator(
            requireContext(),
            R.animator.trans_from_left
        ).apply {
            setTarget(binding.challengerLayout)
            start()
        }
        AnimatorInflater.loadAnimator(
            requireContext(),
            R.animator.transition_right_to_left
        ).apply {
            setTarget(binding.opponentLayout)
            start()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the view tree, since the fragment instance can outlive its
        // view.
        _binding = null
    }

    /**
     * Decodes the drawable resource into a Bitmap and passes it to the button's
     * doneLoadingAnimation with a transparent color. It needs a live binding and an attached
     * context.
     */
    fun setRematchIcon(iconResId: Int) {
        binding.rematch.doneLoadingAnimation(Color.TRANSPARENT,
            BitmapFactory.decodeResource(
                requireContext().resources,
                iconResId
            )
        )
    }
}
