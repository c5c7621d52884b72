/*
 * Shows a list of profile images the user can pick from, with save and cancel buttons and the coin
 * count in the options menu. The adapter is built once in onCreate from game and user preferences,
 * so it outlives each view. It is attached in onViewCreated, detached in onDestroyView and
 * released in onDestroy. The binding exists only between onCreateView and onDestroyView, and every
 * use of it goes through !!. Image updates are observed on the view lifecycle through
 * observeProfileImages.
 */
package com.bellaren.matematika.ui.fragments.profile.change_image

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.bellaren.matematika.R
import com.bellaren.matematika.data.MathImages
import com.bellaren.matematika.data.getImageIdsFromString
import com.bellaren.matematika.databinding.FragmentProfilePhotoBinding
import com.bellaren.matematika.ui.fragments.profile.ProfileViewModel
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.ui.lists.ProfileImageAdapter
import app.preferences.UserPreferences
import app.preferences.GamePreferences
import app.ui.profileimage.ProfileImageClickListener
import app.ui.profileimage.ProfileImageSelectHandler

@AndroidEntryPoint
class ProfileImageFragment : app.ui.base.InjectedFragment() {
   

    //region PROPERTIES
    @Inject lateinit var appPrefs: UserPreferences
    @Inject lateinit var gamePrefs: GamePreferences
    @Inject lateinit var analytics: FirebaseAnalytics
    val viewModel by viewModels<ProfileViewModel>()

    private var adapter: ProfileImageAdapter? = null
    @JvmField var binding: FragmentProfilePhotoBinding? = null
    /**
     * Starts at DEFAULT_VALUE and is replaced by appPrefs.profileImage in onViewCreated, each time
     * a view is created.
     */
    @JvmField var currentImageId = DEFAULT_VALUE
    //endregion

    //region COMPANION
    companion object {

        const val DEFAULT_VALUE = 0

        /**
         * Hides the progress bar and shows both buttons. Because it dereferences binding with !!,
         * calling it before onCreateView or after onDestroyView throws a NullPointerException.
         */
        @JvmStatic fun ProfileImageFragment.showControls() {
            binding!!.let {
                it.progressBar.visibility = View.GONE
                it.saveBtn.visibility = View.VISIBLE
                it.cancelBtn.visibility = View.VISIBLE
            }

        }
    }
    //endregion

    //region LIFECYCLE CALLBACKS
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // Both handlers get this fragment plus a code, 0 or 1, so the code is the only thing that
        // tells them apart.
        adapter = ProfileImageAdapter(
            onBuyImage = ProfileImageSelectHandler(this, 0),
            onTypeChanged = ProfileImageSelectHandler(this, 1),
            allowedCodes = getImageIdsFromString(gamePrefs.imageIds).map {
                // An entry that does not parse as an integer becomes -1 instead of throwing, so
                // "7" stays 7 and "x7" becomes -1.
                it.toIntOrNull() ?: -1
            },
            allImages = MathImages().getAllImages(),
            selectedCode = appPrefs.profileImage
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = layoutInflater.inflate(R.layout.fragment_profile_photo, container, false)
           .let {
                // The binding is assigned before the root is returned, because onViewCreated
                // dereferences it with !!.
                binding = FragmentProfilePhotoBinding.bind(it)
                binding!!.root
           }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching the adapter matters because it lives until onDestroy and would otherwise keep
        // the destroyed RecyclerView reachable.
        binding!!.rvImages.adapter = null
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // The event is logged on every resume, so coming back from the background counts as
        // another screen view.
        analytics.logEvent(
            FirebaseAnalytics.Event.SCREEN_VIEW,
            bundleOf(
                FirebaseAnalytics.Param.SCREEN_NAME to "Change Profile Image",
                FirebaseAnalytics.Param.SCREEN_CLASS to "ProfileImageFragment"
            )
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding!!.rvImages) {
            setHasFixedSize(true)
            // The qualified this is needed because inside with(rvImages) a bare adapter would
            // refer to the RecyclerView's own property.
            adapter = this@ProfileImageFragment.adapter
        }
        currentImageId = appPrefs.profileImage
        binding!!.saveBtn.setOnClickListener(ProfileImageClickListener(this, 0))
        binding!!.cancelBtn.setOnClickListener(ProfileImageClickListener(this, 1))

        // Collection runs only while the view lifecycle is at least STARTED and is cancelled when
        // the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewLifecycleOwner.observeProfileImages(this@ProfileImageFragment)
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // The adapter is released here rather than in onDestroyView because it is reused when the
        // view is recreated.
        adapter = null
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.coins_menu, menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // When the fragment is not attached, the menu is left untouched.
        if (isAdded) {
            menu.findItem(R.id.menu_item_coins_amount).title = appPrefs.coins.toString()
        }
    }
    //endregion

}
