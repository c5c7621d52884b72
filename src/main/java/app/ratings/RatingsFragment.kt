/*
 * Shows the points leaderboard as a page inside a parent fragment. It borrows the parent's
 * UserPreferences and view model. It starts a load when its view is created or the user pulls to
 * refresh. Each NetworkResult from the view model's ratings flow goes to RatingsResultObserver,
 * which calls back into showLoading, showError and showRatings.
 */
package app.ratings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.callbacks.SwitchFunction
import app.preferences.UserPreferences
import app.ui.lists.RatingsAdapter
import com.bellaren.matematika.databinding.FragmentRatingBinding
import com.bellaren.matematika.models.UserRating
import com.bellaren.matematika.network.model.NetworkResult
import com.bellaren.matematika.ui.fragments.rating.RatingViewModel
import com.bellaren.matematika.ui.fragments.rating.UserRatingsFragment
import kotlinx.coroutines.flow.filterIsInstance

/**
 * The ratings page shown in UserRatingsFragment's pager: the top players by points. A tap on a
 * row opens that player's profile.
 */
class RatingsFragment : Fragment() {

    lateinit var appPrefs: UserPreferences

    @JvmField
    var binding: FragmentRatingBinding? = null

    // Shared with the hosting screen, whose factory builds it.
    val viewModel: RatingViewModel by viewModels({ requireParentFragment() })

    private var adapter: RatingsAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Requires the parent to be a UserRatingsFragment; any other parent makes this cast throw
        // ClassCastException.
        appPrefs = (requireParentFragment() as UserRatingsFragment).appPrefs
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentRatingBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Row taps are handed to the parent fragment through SwitchFunction.
        adapter = RatingsAdapter(SwitchFunction(requireParentFragment(), 12))
        binding!!.rvUserRatings.adapter = adapter
        binding!!.swipeToRefresh.setOnRefreshListener { viewModel.loadUsersByPoints() }
        // Collection is tied to the view's lifecycle: it pauses below STARTED and ends when the
        // view is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // Only NetworkResult emissions reach the observer; anything else in the flow is
            // dropped.
            viewModel.ratings.filterIsInstance<NetworkResult<*>>().collect(RatingsResultObserver(this@RatingsFragment))
        }
        viewModel.loadUsersByPoints()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is nulled here, so showLoading, showError and showRatings must only run
        // while the view exists, or binding!! throws.
        binding!!.rvUserRatings.adapter = null
        adapter = null
        binding = null
    }

    /** The centre loader takes over from the pull-to-refresh one. */
    fun showLoading() {
        binding!!.swipeToRefresh.isRefreshing = false
    }

    /** After a failed load the last list stays on screen. */
    fun showError() {
        binding!!.rvUserRatings.visibility = View.VISIBLE
    }

    companion object {
        /** How many players the list holds. */
        const val LIMIT = 100

        @JvmStatic
        fun showRatings(fragment: RatingsFragment, ratings: List<UserRating>) {
            fragment.binding!!.rvUserRatings.visibility = View.VISIBLE
            // After onDestroyView the adapter is null, so the list is silently skipped.
            fragment.adapter?.submitList(ratings)
        }
    }
}
