/*
 * Lets the player ask for a password-reset mail and shows how the request went. onCreate builds
 * the binding and sets up the toolbar arrow, the e-mail watcher and the reset button. While the
 * activity is started, it collects passwordResetResults from AuthViewModel with
 * ResetResultCollector. ForgotPasswordAction builds the binding (code 0) and also runs the reset
 * click (code 1). showLoader and hideLoader swap the reset button and the loader.
 */
package com.bellaren.matematika.ui.fragments.auth.forgot_password

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import ads.billing.ActionClickListener
import app.activities.HiltActivityBase
import app.forgotpassword.ForgotPasswordAction
import app.forgotpassword.ResetResultCollector
import app.login.LoginTextWatcher
import com.bellaren.matematika.databinding.ActivityForgotPasswordBinding
import com.bellaren.matematika.ui.fragments.auth.AuthViewModel
import kotlinx.coroutines.launch

/**
 * Sends a password-reset mail to the address typed in, then closes.
 */
class ForgotPasswordActivity : HiltActivityBase(3) {

    @JvmField
    val viewModel: Lazy<AuthViewModel> = viewModels()

    /**
     * Built once, on first access, and that first access is the setContentView call in onCreate.
     * Every later use gets the same views.
     */
    val forgotPasswordBinding: ActivityForgotPasswordBinding by lazy {
        ForgotPasswordAction(this, 0).invoke() as ActivityForgotPasswordBinding
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(forgotPasswordBinding.root)

        setSupportActionBar(forgotPasswordBinding.toolbar)
        supportActionBar?.title = ""
        forgotPasswordBinding.toolbar.setNavigationOnClickListener(ActionClickListener(this, 1))

        // Starts disabled before anything has been typed into the e-mail field.
        forgotPasswordBinding.resetButton.isEnabled = false
        forgotPasswordBinding.emailEdit.addTextChangedListener(LoginTextWatcher(this, 2))
        forgotPasswordBinding.resetButton.setOnClickListener { ForgotPasswordAction(this, 1).invoke() }

        lifecycleScope.launch {
            // Collection is cancelled when the activity stops and begins again when it starts, so
            // the collector only acts on a visible screen.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.value.passwordResetResults.collect(ResetResultCollector(this@ForgotPasswordActivity))
            }
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0

        @JvmStatic
        fun showLoader(activity: ForgotPasswordActivity) {
            activity.forgotPasswordBinding.loader.visibility = View.VISIBLE
            // INVISIBLE keeps the button's space in the layout, so nothing shifts while the loader
            // shows. hideLoader uses GONE to take the loader out of the layout.
            activity.forgotPasswordBinding.resetButton.visibility = View.INVISIBLE
        }

        @JvmStatic
        fun hideLoader(activity: ForgotPasswordActivity) {
            activity.forgotPasswordBinding.loader.visibility = View.GONE
            activity.forgotPasswordBinding.resetButton.visibility = View.VISIBLE
        }
    }
}
