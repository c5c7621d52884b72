/*
 * Hosts the rating screen, a banner ad above a ViewPager2 whose pages come from
 * RatingPagerAdapter. onCreateView builds the binding by hand, onViewCreated loads the ad when
 * preferences allow and attaches the adapter, and onDestroyView releases both. binding is non-null
 * only between onCreateView and onDestroyView, and the !! calls rely on that.
 */
package com.bellaren.matematika.ui.fragments.rating

import com.bellaren.matematika.databinding.FragmentUserRatingsBinding
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import com.bellaren.matematika.R
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.ui.base.HiltBaseFragment
import app.preferences.UserPreferences
import app.ui.lists.RatingPagerAdapter

@AndroidEntryPoint
class UserRatingsFragment : HiltBaseFragment(18) {

    private var binding: FragmentUserRatingsBinding? = null

    @Inject
    lateinit var appPrefs: UserPreferences

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = layoutInflater.inflate(R.layout.fragment_user_ratings, container, false)
        // Holds the ID being looked up, so the exception below names the first view the layout
        // lacks: the banner first, then the pager.
        var missingId = R.id.rating_banner
        val ratingBanner = view.findViewById<AdView>(R.id.rating_banner)
        if (ratingBanner != null) {
            missingId = R.id.viewPager
            val viewPager = view.findViewById<ViewPager2>(R.id.viewPager)
            if (viewPager != null) {
                val newBinding = FragmentUserRatingsBinding(view as FrameLayout, ratingBanner, viewPager, 12)
                binding = newBinding
                return newBinding.root
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (appPrefs.showAds) {
            binding!!.ratingBanner.loadAd(
                AdRequest.Builder().build()
            )
        }

        // Uses childFragmentManager and this fragment's lifecycle, so the page fragments belong to
        // this fragment rather than the activity.
        binding!!.viewPager.adapter = RatingPagerAdapter(childFragmentManager, lifecycle)

    }


    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter is cleared while binding is still set; swapping these two lines would make
        // the !! throw.
        binding!!.viewPager.adapter = null
        binding = null
    }
}
