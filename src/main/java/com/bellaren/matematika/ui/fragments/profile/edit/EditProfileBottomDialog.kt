/*
 * Shows a bottom-sheet dialog for editing the user's nickname and age. The binding is created in
 * onCreateView and cleared in onDestroyView, and every use of it dereferences it with !!. In
 * onViewCreated the three buttons are wired to EditProfileClickListener with codes 0, 1 and 2. The
 * fields are filled from the view model and stored preferences, and observation starts on the view
 * lifecycle.
 */
package com.bellaren.matematika.ui.fragments.profile.edit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.bellaren.matematika.R
import com.bellaren.matematika.databinding.DialogEditProfileBinding
import com.bellaren.matematika.ui.fragments.profile.ProfileViewModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import editprofile.EditProfileClickListener

@AndroidEntryPoint
class EditProfileBottomDialog : app.ui.base.InjectedBottomSheetDialog() {

    //region PROPERTIES
    var binding: DialogEditProfileBinding? = null
    val viewModel by viewModels<ProfileViewModel>()
    //endregion

    //region COMPANION
    companion object {

        const val DEFAULT_VALUE = 0

        // Restores the save and change-photo buttons and hides the progress bar. It throws if it
        // is called while no view binding exists.
        fun EditProfileBottomDialog.showSaveControls() {
            binding!!.let {
                it.progressBar.visibility = View.GONE
                it.saveBtn.visibility = View.VISIBLE
                it.changePhotoBtn.visibility = View.VISIBLE
            }
        }

    }
    //endregion

    //region LIFECYCLE CALLBACKS
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return layoutInflater.inflate(R.layout.dialog_edit_profile, container, false).let {
            binding = DialogEditProfileBinding.bind(it)
            binding!!.root
        }
    }

    /**
     * Supplies the style that the bottom sheet dialog is created with.
     */
    override fun getTheme(): Int = R.style.BottomSheetDialogStyle

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.let {

            // Each button gets the same listener type, and only its code, 0 for close, 1 for save
            // and 2 for change photo, tells them apart.
            it.closeBtn.setOnClickListener(EditProfileClickListener(this, 0))

            it.saveBtn.setOnClickListener(EditProfileClickListener(this, 1))

            it.changePhotoBtn.setOnClickListener(EditProfileClickListener(this, 2))

            it.userNameEdit.setText(viewModel.userNickname)

            // The bounds are set before the value, so the stored age is applied within 3..150.
            // When "user_age" has never been saved, the value is 12.
            it.agePicker.minValue = 3
            it.agePicker.maxValue = 150
            it.agePicker.value = viewModel.appPrefs.prefs.getInt("user_age", 12)

            // Collection is tied to the view lifecycle, so it pauses below STARTED and ends when
            // the view is destroyed.
            viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                viewLifecycleOwner.observeEditProfile(this@EditProfileBottomDialog)
            }

        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding after the view is destroyed means showSaveControls and any other !!
        // access will fail until a new view is created.
        binding = null
    }
    //endregion


}
