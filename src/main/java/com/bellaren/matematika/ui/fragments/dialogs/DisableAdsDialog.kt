/*
 * Shows a dialog that cannot be cancelled, offering ad removal, with remove-ads and close buttons
 * each handled by a DisableAdsDialogClickListener. Analytics comes from the Hilt component in
 * onAttach, and onCreateView inflates the view and styles the window. onViewCreated wires the
 * buttons and stores a seen flag. There is no onStart override, so the window keeps the size its
 * theme gives it.
 */
package com.bellaren.matematika.ui.fragments.dialogs

import android.content.Context
import android.os.Bundle
import app.di.FragmentCImpl
import dagger.hilt.android.internal.managers.FragmentComponentManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.drawable.toDrawable
import androidx.fragment.app.DialogFragment
import app.ui.dialogs.DisableAdsDialogClickListener
import app.preferences.UserPreferences
import com.bellaren.matematika.R
import com.bellaren.matematika.databinding.DialogDisableAdsBinding
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.logEvent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class DisableAdsDialog : DialogFragment() {
    /**
     * Set in onCreateView, then read in onViewCreated.
     */
    private lateinit var binding: DialogDisableAdsBinding

    @Inject
    lateinit var analytics: FirebaseAnalytics

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogDisableAdsBinding.inflate(inflater, container, false)
        dialog?.window?.apply {
            // Color 0 makes a transparent ColorDrawable, so only the layout's own background is
            // visible.
            setBackgroundDrawable(DEFAULT_INT.toDrawable())
            attributes.windowAnimations = R.style.AnimDialog
        }
        // Back presses and outside taps do not close it.
        isCancelable = false
        return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // No Hilt processor writes the @Inject field, so it is taken from the activity's component.
        analytics = (FragmentComponentManager(this).generatedComponent() as FragmentCImpl).singletonCImpl.firebaseAnalyticsProvider.get() as FirebaseAnalytics
    }

    override fun onResume() {
        super.onResume()
        // Logged on each resume, not only when the dialog first appears.
        analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW) {
            param(FirebaseAnalytics.Param.SCREEN_NAME, "Disable Ads Dialog")
            param(FirebaseAnalytics.Param.SCREEN_CLASS, "DisableAdsDialog")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Code 0 goes to the remove-ads button and code 1 to the close button.
        binding.removeAdBtn.setOnClickListener(DisableAdsDialogClickListener(this, 0))
        binding.closeBtn.setOnClickListener(DisableAdsDialogClickListener(this, 1))
        // Once shown, the game-over screen does not offer this dialog again (it reads this flag).
        UserPreferences(requireContext()).prefs.edit().putBoolean("is_disable_ad_seen", true).apply()
    }

    companion object {
        const val DEFAULT_INT = 0
    }
}
