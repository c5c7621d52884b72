/*
 * Shows a dialog that cannot be cancelled, with watch-video and close buttons, each handled by an
 * EnergiesDialogClickListener. It extends HiltDialogFragment(0) and has no onAttach of its own, so
 * the analytics field must be set by whatever runs before onResume. onCreateView makes the window
 * transparent, and onStart sizes it to a share of the screen width.
 */
package com.bellaren.matematika.ui.fragments.dialogs

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.drawable.toDrawable
import app.ui.dialogs.HiltDialogFragment
import app.ui.dialogs.EnergiesDialogClickListener
import com.bellaren.matematika.R
import com.bellaren.matematika.databinding.DialogEnergiesBinding
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.logEvent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class EnergiesDialog : HiltDialogFragment(0) {
    private lateinit var binding: DialogEnergiesBinding

    @Inject
    lateinit var analytics: FirebaseAnalytics

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogEnergiesBinding.inflate(inflater, container, false)
        dialog?.window?.apply {
            // A ColorDrawable of color 0 is transparent, hiding the default window background.
            setBackgroundDrawable(DEFAULT_INT.toDrawable())
            attributes.windowAnimations = R.style.AnimDialog
        }
        // Back presses and outside taps do not dismiss it.
        isCancelable = false
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW) {
            param(FirebaseAnalytics.Param.SCREEN_NAME, "No Energies Dialog")
            param(FirebaseAnalytics.Param.SCREEN_CLASS, "EnergiesDialog")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The watch-video button passes code 0 and the close button code 1.
        binding.watchVideoBtn.setOnClickListener(EnergiesDialogClickListener(this, 0))
        binding.closeBtn.setOnClickListener(EnergiesDialogClickListener(this, 1))
    }

    override fun onStart() {
        super.onStart()
        val displayMetrics = resources.displayMetrics
        // The dialog takes a fixed share of the screen width
        val widthPx = displayMetrics.widthPixels * COEFFICIENT
        // Runs after super.onStart() has shown the dialog, so this width overrides the default.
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
