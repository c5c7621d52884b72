/*
 * Shows a dialog that cannot be cancelled, with sign-in and close buttons handled by
 * SignInDialogClickListener. It has no analytics field and no Hilt annotation. It only inflates
 * the view, styles the window, wires the buttons and sizes the window in onStart.
 */
package com.bellaren.matematika.ui.fragments.dialogs

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.drawable.toDrawable
import androidx.fragment.app.DialogFragment
import app.ui.dialogs.SignInDialogClickListener
import com.bellaren.matematika.R
import com.bellaren.matematika.databinding.DialogHaveAccountBinding

class SignInDialog : DialogFragment() {
    private lateinit var binding: DialogHaveAccountBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogHaveAccountBinding.inflate(inflater, container, false)
        dialog?.window?.apply {
            // Color 0 gives a transparent ColorDrawable, so only the layout's own drawing shows.
            setBackgroundDrawable(DEFAULT_INT.toDrawable())
            attributes.windowAnimations = R.style.AnimDialog
        }
        // Back presses and outside taps do not close it.
        isCancelable = false
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // As in the other dialogs, the close button gets code 1 and the main action button code 0.
        binding.closeBtn.setOnClickListener(SignInDialogClickListener(this, 1))
        binding.signInBtn.setOnClickListener(SignInDialogClickListener(this, 0))
    }

    override fun onStart() {
        super.onStart()
        val displayMetrics = resources.displayMetrics
        // The dialog takes a fixed share of the screen width
        val widthPx = displayMetrics.widthPixels * COEFFICIENT
        // Applied after super.onStart() shows the dialog; the height wraps the content.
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
