/*
 * Runs the sign-up screen. The two text fields keep the create-account button enabled only while
 * both are non-blank. A tap swaps the button for a loader and passes the trimmed values to
 * AuthViewModel.emailRegister. launchRegister runs in lifecycleScope, and
 * registrationSuccessfulLaunch turns a result into either MainActivity on a fresh task or a
 * restored button with a Snackbar.
 */
package com.bellaren.matematika.ui.fragments.auth.register

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.widget.doAfterTextChanged
import app.activities.HiltActivityBase
import com.bellaren.matematika.network.model.NetworkResult
import com.bellaren.matematika.ui.activities.MainActivity
import com.bellaren.matematika.ui.fragments.auth.AuthViewModel
import com.google.android.material.snackbar.Snackbar
import androidx.lifecycle.lifecycleScope
import app.auth.register.launchRegister
import com.bellaren.matematika.databinding.ActivityRegisterBinding
import app.utils.UiHelpers

class RegisterActivity : HiltActivityBase(5) {

    val viewModel by viewModels<AuthViewModel>()
    val binding by lazy { ActivityRegisterBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.title = ""

        binding.toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
        // Starts disabled because both fields are empty at creation; the two text watchers below
        // are the only code here that enables it.
        binding.createAccount.isEnabled = false
        UiHelpers.setOnClick(binding.createAccount) {
            // Hiding the button while the loader shows stops a second tap from sending another
            // request; showCreateAccount reverses this on error.
            binding.createAccount.visibility = View.GONE
            binding.loader.visibility = View.VISIBLE

            viewModel.emailRegister(binding.firstInput.text.toString().trim(), binding.secondInput.text.toString().trim())
        }

        binding.firstInput.doAfterTextChanged {
            binding.createAccount.isEnabled = !binding.firstInput.text.isNullOrBlank() && !binding.secondInput.text.isNullOrBlank()
        }
        binding.secondInput.doAfterTextChanged { binding.createAccount.isEnabled = !binding.firstInput.text.isNullOrBlank() && !binding.secondInput.text.isNullOrBlank() }

        // launchWhenStarted suspends launchRegister while the activity is below STARTED and
        // resumes it when the activity is started again.
        lifecycleScope.launchWhenStarted { launchRegister() }
    }

    companion object {
        /**
         * Takes the activity as a parameter because a companion object has no instance of its own.
         */
        fun showCreateAccount(activity: RegisterActivity) {
            activity.binding.loader.visibility = View.GONE
            activity.binding.createAccount.visibility = View.VISIBLE
        }
    }

    /**
     * A created account is signed in, so it opens the main screen; an error brings the button
     * back and shows the message.
     */
    fun registrationSuccessfulLaunch(result: NetworkResult<*>) {
        // Loading changes nothing, so the loader stays up until an Error or Success arrives.
        when (result) {
            is NetworkResult.Error -> {
                showCreateAccount(this)
                result.message?.let { Snackbar.make(binding.root, it, Snackbar.LENGTH_LONG).show() }
            }
            is NetworkResult.Loading -> {}
            is NetworkResult.Success -> {
                val intent = Intent(this, MainActivity::class.java)
                intent.putExtra("is_from_log_in", true)
                // CLEAR_TASK with NEW_TASK removes this screen from the back stack, so Back in
                // MainActivity cannot return to registration.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(intent)
                finish()
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Passing zero for both animations turns off the transition when this screen closes.
        overridePendingTransition(0, 0)
    }
}
