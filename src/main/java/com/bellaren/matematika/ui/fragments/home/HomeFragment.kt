/*
 * Runs the home screen. Its buttons navigate to game types or the ad dialog or open a review
 * dialog, and the top menu offers share and settings. When the view is created it can play a
 * one-time entry animation for the play button, and for new users it shows a profile picture
 * picker followed by a name-and-age dialog. Both are gated by boolean preferences that are set to
 * false right after they start. Each dialog is kept in a field so onDestroyView can dismiss it
 * before the view goes away, and the binding is cleared last.
 */
package com.bellaren.matematika.ui.fragments.home

import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.widget.Button
import android.widget.ImageView
import android.widget.NumberPicker
import android.widget.RatingBar
import androidx.appcompat.app.AlertDialog
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.bellaren.matematika.R
import com.bellaren.matematika.data.MathImages
import com.bellaren.matematika.data.ProfileImage
import com.bellaren.matematika.databinding.FragmentHomeBinding
import com.bellaren.matematika.databinding.DialogAppReviewBinding
import com.google.android.material.button.MaterialButton
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.textfield.TextInputEditText
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.animation.AnimationUpdater
import app.preferences.UserPreferences
import app.ui.lists.ProfileImageAdapter
import app.ui.base.InjectedFragment

@AndroidEntryPoint
class HomeFragment : InjectedFragment() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Non-null only between onCreateView and onDestroyView; every !! below relies on being called
     * inside that window.
     */
    var binding: FragmentHomeBinding? = null
    /**
     * The three dialog fields let onDestroyView dismiss whichever dialog is open, so no dialog
     * window outlives the view.
     */
    @JvmField var userDataDialog: AlertDialog? = null
    var alertDialog: AlertDialog? = null
    @JvmField var profilePhotoDialog: AlertDialog? = null
    val reviewViewModel: ReviewViewModel by viewModels()

    @Inject
    lateinit var appPrefs: UserPreferences


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentHomeBinding.inflate(layoutInflater, container, false)

        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.playBtn.setOnClickListener {
            findNavController().navigate(R.id.action_homeFragment_to_gameTypesFragment)
        }

        binding!!.reviewBtn.setOnClickListener {
            val reviewDialogBinding = DialogAppReviewBinding.inflate(layoutInflater)
            val dialogBuilder = MaterialAlertDialogBuilder(requireContext())
            dialogBuilder.setView(reviewDialogBinding.rootLayout as View)
            dialogBuilder.setCancelable(false)
            // Replaced on each tap, so only the most recently created review dialog is tracked and
            // dismissed later.
            alertDialog = dialogBuilder.create()
            (reviewDialogBinding.closeButton as View).setOnClickListener {
                alertDialog?.dismiss()
            }
            // Four stars or more open the store page; fewer show the text box whose send button
            // sends the typed review.
            (reviewDialogBinding.ratingBar as RatingBar).setOnRatingBarChangeListener { ratingBar, rating, _ ->
                if (rating >= 4) {
                    alertDialog?.dismiss()
                    // The store link comes from a string resource and opens in whichever app
                    // handles ACTION_VIEW for it.
                    startActivity(Intent(Intent.ACTION_VIEW, android.net.Uri.parse(getString(R.string.app_link_in_playstore))))
                } else {
                    (reviewDialogBinding.animationView as View).visibility = View.GONE
                    // The rating bar is hidden after a low rating, so the rating can't be changed
                    // again in the same dialog.
                    ratingBar.visibility = View.GONE
                    (reviewDialogBinding.reviewEditLayout as View).visibility = View.VISIBLE
                    (reviewDialogBinding.sendButton as View).visibility = View.VISIBLE
                    (reviewDialogBinding.reviewInput as View).requestFocus()
                    (reviewDialogBinding.sendButton as View).setOnClickListener(app.ui.lists.ActionClickListener(11, reviewDialogBinding, this@HomeFragment))
                }
            }
            alertDialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            alertDialog?.show()
        }

        binding!!.shopBtn.setOnClickListener {
        }

        binding!!.adsBtn.setOnClickListener {
            findNavController()
                .navigate(
                    R.id.action_homeFragment_to_showAdDialog, null, null
                )
        }


        // is_launched defaults to true, so the animation plays on the first view creation and
        // never after, because the key is set to false right after the animation starts.
        if (appPrefs.prefs.getBoolean("is_launched", true)) {
            val scaleAnim = AnimatorInflater.loadAnimator(
                requireContext(),
                R.animator.scale_animation
            )
            scaleAnim.setTarget(binding!!.playBtn)

            // Animates a value from 300 down to 0 over 500 ms; AccelerateInterpolator makes it
            // start slowly and end fast, and AnimationUpdater receives each value.
            val slideAnim = ValueAnimator.ofFloat(300f, 0f)
            slideAnim.addUpdateListener(
                AnimationUpdater(
                    this, 1
                )
            )
            slideAnim.interpolator = AccelerateInterpolator()
            slideAnim.duration = 500
            with(AnimatorSet()) {
                // Scale and slide start together.
                play(scaleAnim).with(slideAnim)
                start()
            }

            appPrefs.prefs.edit().putBoolean("is_launched", false).apply()
        }

        // Show only for first time users
        if (appPrefs.prefs.getBoolean("first_time", true)) {

            // Holds the picture tapped in the adapter; it stays null until the player picks one,
            // and save then writes no image.
            var image: ProfileImage? = null


            val photoDialogView =
                layoutInflater.inflate(R.layout.dialog_profile_photo, null)

            val saveButton = photoDialogView.findViewById<MaterialButton>(R.id.save_btn)

            val recyclerView = photoDialogView.findViewById<RecyclerView>(R.id.rv_images)

            val totalCoins = appPrefs.getCoins()

            // Only free images are offered in this first-run picker.
            val profileImages = MathImages().getAllImages().filter { it.isFree }

            val adapter = ProfileImageAdapter(
                { image = it },
                {},
                emptyList(),
                profileImages,
                totalCoins
            )
            recyclerView.adapter = adapter

            // Saving goes straight on to the name-and-age dialog, while cancel closes the picker
            // without showing it.
            saveButton.setOnClickListener {
                image?.let { appPrefs.setProfileImage(it) }
                profilePhotoDialog?.dismiss()
                showUserDataDialog()
            }

            photoDialogView.findViewById<Button>(R.id.cancel_btn).setOnClickListener {
                profilePhotoDialog?.dismiss()
            }

            val dialogBuilder = MaterialAlertDialogBuilder(
                requireContext()
            )
            dialogBuilder.setView(photoDialogView)
            dialogBuilder.setCancelable(false)
            profilePhotoDialog = dialogBuilder.create()


            // The first_time flag is cleared right after the dialog is shown, so the picker is not
            // offered again even if the player cancels or leaves before saving.
            profilePhotoDialog?.show()

            // Update shared preference
            appPrefs.prefs.edit().putBoolean(
                "first_time", false
            ).apply()
        }
    }

    /**
     * Options must be enabled here for onCreateOptionsMenu to be called for this fragment.
     */
    override fun onCreate(savedInstanceState: Bundle?) { super.onCreate(savedInstanceState); setHasOptionsMenu(true) }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.home_menu, menu)
    }


    /**
     * Builds and shows a non-cancelable dialog asking for the player's name and age, and stores
     * both in UserPreferences only when save is pressed.
     */
    fun showUserDataDialog() {

        val userDataView = layoutInflater.inflate(R.layout.dialog_user_data, null)

        val agePicker = userDataView.findViewById<NumberPicker>(R.id.age_picker)
        // The age can be set from 3 through 150 and starts at 12.
        agePicker.minValue = 3
        agePicker.maxValue = 150
        agePicker.value = 12

        val saveBtn = userDataView.findViewById<MaterialButton>(R.id.save_btn)
        val userNameEdit = userDataView.findViewById<TextInputEditText>(R.id.user_name_edit)

        // After each edit, save is enabled only while the name has non-blank text, so a name of
        // spaces only keeps it disabled.
        userNameEdit.doAfterTextChanged {
            saveBtn.isEnabled = !it.isNullOrBlank()
        }

        saveBtn.setOnClickListener {
            appPrefs.setUserName(userNameEdit.text.toString())
            appPrefs.setUserAge(agePicker.value)
            userDataDialog?.dismiss()
        }

        // Closing discards the entered name and age.
        userDataView.findViewById<ImageView>(R.id.close_btn).setOnClickListener {
            userDataDialog?.dismiss()
        }

        val dialogBuilder = MaterialAlertDialogBuilder(requireContext())
        dialogBuilder.setView(userDataView)
        dialogBuilder.setCancelable(false)
        userDataDialog = dialogBuilder.create()
        // Transparent window background so the dialog layout's own shape shows.
        userDataDialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        userDataDialog?.show()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.share_menu -> {
                val shareIntent = Intent(
                    Intent.ACTION_SEND,
                )
                    .setType("text/plain")
                    .putExtra(
                        Intent.EXTRA_TEXT,
                        getString(R.string.share_text) + " https://play.google.com/store/apps/details?id=com.example.mathapp"
                    )

                startActivity(shareIntent)
            }

            R.id.settings_menu -> {
                findNavController().navigate(R.id.action_homeFragment_to_settingsFragment, null, null)
            }


        }
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroyView() {
        // Each open dialog is dismissed and its field cleared before super.onDestroyView, so no
        // dialog window stays attached past the view it was shown over.
        userDataDialog?.let {
            it.dismiss()
            userDataDialog = null
        }
        profilePhotoDialog?.let {
            it.dismiss()
            profilePhotoDialog = null
        }

        alertDialog?.let {
            it.dismiss()
            alertDialog = null
        }

        super.onDestroyView()
        // Cleared last, once nothing above still needs the views, so the old view hierarchy can be
        // collected.
        binding = null
    }
}
