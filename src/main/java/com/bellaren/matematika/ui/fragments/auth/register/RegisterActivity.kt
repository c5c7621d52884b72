package com.bellaren.matematika.ui.fragments.auth.register

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.widget.doAfterTextChanged
import app.ads.interstitial.HiltActivityBase
import com.bellaren.matematika.ui.fragments.auth.AuthViewModel
import com.bumptech.glide.c_2
import com.bumptech.glide.d_2
import app.auth.register.RegisterLauncher
import app.training.binding.SignUpViews

class RegisterActivity : HiltActivityBase(5) {

    val viewModel by viewModels<AuthViewModel>()
    val binding by lazy { SignUpViews.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.title = ""

        binding.toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
        // The button starts disabled. Both text watchers below re-enable it only while neither
        // input is blank.
        binding.createAccount.isEnabled = false
        d_2.P(binding.createAccount) {
            // Hiding the button while the loader shows stops a second submit during registration.
            // showCreateAccount reverses this.
            binding.createAccount.visibility = View.GONE
            binding.loader.visibility = View.VISIBLE

            // The button is enabled only for non-blank text, so both trimmed values are non-empty
            // at the time of the click.
            viewModel.emailRegister(binding.firstInput.text.toString().trim(), binding.secondInput.text.toString().trim())
        }

        binding.firstInput.doAfterTextChanged {
            binding.createAccount.isEnabled = !binding.firstInput.text.isNullOrBlank() && !binding.secondInput.text.isNullOrBlank()
        }
        binding.secondInput.doAfterTextChanged { binding.createAccount.isEnabled = !binding.firstInput.text.isNullOrBlank() && !binding.secondInput.text.isNullOrBlank() }

        c_2.s(this).e(RegisterLauncher(this, null))
    }

    companion object {
        /**
         * Undoes the loading state from the create-account click, bringing the button back and
         * hiding the loader.
         */
        fun showCreateAccount(activity: RegisterActivity) {
            activity.binding.loader.visibility = View.GONE
            activity.binding.createAccount.visibility = View.VISIBLE
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Passing 0 for both animations removes the exit transition.
        overridePendingTransition(0, 0)
    }
}
