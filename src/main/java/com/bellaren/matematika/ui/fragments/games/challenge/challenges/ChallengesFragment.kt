/*
 * Lists the current user's challenges and routes each one to accept, decline or result details.
 * ChallengesViewModel loads the list, and the fragment renders it by collecting
 * challengesStateFlow through BattleStateCollector. Error messages from challengeEventsFlow appear
 * as toasts. Swipe-to-refresh reloads the list, a screen-view event is logged on every resume, and
 * ads load only when the preference allows them.
 */
package com.bellaren.matematika.ui.fragments.games.challenge.challenges

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.ui.base.HiltBaseFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import challenge.runChallengeRequest
import challenge.runChallengeRequestAndRefresh
import kotlinx.coroutines.launch
import androidx.navigation.fragment.findNavController
import timber.log.Timber
import app.ui.lists.ChallengeAdapter
import app.challenge.BattleStateCollector
import com.bellaren.matematika.R
import com.bellaren.matematika.databinding.FragmentChallengeBinding
import com.google.android.gms.ads.AdRequest
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.preferences.UserPreferences
import app.utils.refreshLayout

@AndroidEntryPoint
class ChallengesFragment : HiltBaseFragment(5) {

    private var _binding: FragmentChallengeBinding? = null
    val binding get() = _binding!!
    val viewModel: ChallengesViewModel by viewModels()

    @Inject
    lateinit var analytics: FirebaseAnalytics

    @Inject
    lateinit var appPrefs: UserPreferences
    /**
     * Kept as a field so it can be released together with the RecyclerView in onDestroyView.
     */
    var adapter: ChallengeAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentChallengeBinding.inflate(layoutInflater)
        Timber.tag("CHALLENGE_DEBUG")
        Timber.d("")
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        Timber.tag("CHALLENGE_DEBUG")
        Timber.d("")
        // The RecyclerView's adapter is cleared before _binding is nulled. After that point the
        // binding getter would throw.
        adapter = null
        binding.challengesRv.adapter = null
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from the battle or details screen logs another
        // screen view.
        analytics.logEvent(
            FirebaseAnalytics.Event.SCREEN_VIEW,
            bundleOf(
                FirebaseAnalytics.Param.SCREEN_NAME to "Challenges Screen",
                FirebaseAnalytics.Param.SCREEN_CLASS to "ChallengesFragment"
            )
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Timber.tag("CHALLENGE_DEBUG")
        Timber.d("")
        // When showAds is false, no request is made and the ad view stays empty.
        if (appPrefs.showAds) {
            val adRequest: AdRequest = AdRequest.Builder().build()
            binding.adView.loadAd(adRequest)
        }
        binding.run {
            startBattleBtn.setOnClickListener { findNavController().navigate(R.id.profiles_fragment) }
            // loadChallenges only launches a coroutine and returns, so the spinner is hidden right
            // away rather than when the new list arrives.
            swipeToRefresh.setOnRefreshListener { viewModel.loadChallenges(); swipeToRefresh.isRefreshing = false }
            // The adapter gets its own UserPreferences built from the application context,
            // separate from the injected appPrefs.
            val applicationContext: Context = requireContext().applicationContext
            // Accepting marks the challenge accepted and opens its battle; declining marks it
            // declined and reloads the list. The third callback opens the result details.
            adapter = ChallengeAdapter(
                UserPreferences(applicationContext),
                { challenge ->
                    viewModel.viewModelScope.launch { viewModel.runChallengeRequest(challenge as String) }
                    findNavController().navigate(
                        R.id.challengeBattleScreen,
                        bundleOf("challenge_id" to challenge)
                    )
                },
                { challenge -> viewModel.viewModelScope.launch { viewModel.runChallengeRequestAndRefresh(challenge as String) } },
                { challenge, opponentId ->
                    findNavController().navigate(
                        R.id.challenge_details_fragment,
                        bundleOf("challenge_data" to challenge, "opponent_id" to opponentId)
                    )
                }
            )
            challengesRv.adapter = adapter
            challengesRv.refreshLayout()
        }
        // Each collector gets its own coroutine because collecting a StateFlow or SharedFlow never
        // returns. Both collectors run only while the view lifecycle is at least STARTED.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.challengesStateFlow.collect(BattleStateCollector(this@ChallengesFragment, 3))
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // Messages are shown with toString. The view model emits exception messages here,
            // which may be empty strings.
            viewModel.challengeEventsFlow.collect { message ->
                Toast.makeText(requireContext(), message.toString(), Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onDestroy() {
        // Logging happens before super.onDestroy, so the entry is written while the fragment is
        // still alive.
        Timber.tag("CHALLENGE_DEBUG")
        Timber.d("")
        super.onDestroy()
    }
}
