/*
 * Shows a dialog that cannot be cancelled, with a get-coins button and a close button, each
 * handled by a CoinsDialogClickListener. The lifecycle sets analytics in onAttach and binding in
 * onCreateView before either is read. onStart then sizes the window, and onResume logs a screen
 * view.
 */
package com.bellaren.matematika.ui.fragments.dialogs

import android.content.Context
import android.os.Bundle
import app.di.FragmentCImpl
import dagger.hilt.android.internal.managers.FragmentComponentManager
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.drawable.toDrawable
import androidx.fragment.app.DialogFragment
import app.ui.dialogs.CoinsDialogClickListener
import com.bellaren.matematika.R
import com.bellaren.matematika.databinding.DialogCoinsBinding
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.logEvent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CoinsDialog : DialogFragment() {
    /**
     * Assigned in onCreateView and first read in onViewCreated; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: DialogCoinsBinding

    @Inject
    lateinit var analytics: FirebaseAnalytics

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogCoinsBinding.inflate(inflater, container, false)
        dialog?.window?.apply {
            // Int.toDrawable wraps the value in a ColorDrawable, and color 0 is fully transparent,
            // so the window's default background no longer shows around the layout.
            setBackgroundDrawable(DEFAULT_INT.toDrawable())
            attributes.windowAnimations = R.style.AnimDialog
        }
        // Back presses and taps outside the window do not dismiss the dialog.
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
        // Runs on every resume, so coming back to this dialog from another app logs another screen
        // view.
        analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW) {
            param(FirebaseAnalytics.Param.SCREEN_NAME, "No Coins Dialog")
            param(FirebaseAnalytics.Param.SCREEN_CLASS, "CoinsDialog")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The get-coins button passes code 0 and the close button code 1; CoinsDialogClickListener
        // decides what each code does.
        binding.getCoinsBtn.setOnClickListener(CoinsDialogClickListener(this, 0))
        binding.closeBtn.setOnClickListener(CoinsDialogClickListener(this, 1))
    }

    override fun onStart() {
        super.onStart()
        val displayMetrics = resources.displayMetrics
        // The dialog takes a fixed share of the screen width
        val widthPx = displayMetrics.widthPixels * COEFFICIENT
        // Placed after super.onStart(), where DialogFragment shows the dialog, so this size
        // replaces the window's default width while the height follows the content.
        dialog?.window?.let {
            it.setLayout(widthPx.toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
            it.setGravity(Gravity.CENTER)
        }
    }

    companion object {
        const val DEFAULT_INT = 0
        private const val COEFFICIENT = 0.7
    }
}
