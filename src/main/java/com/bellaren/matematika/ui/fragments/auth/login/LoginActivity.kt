/*
 * Hosts two ways to sign in: the e-mail form and Google sign-in. The form's submit button and its
 * two text links run LoginActionLambda with codes 1 to 3. The Google result comes back through
 * onActivityResult. There, a successful account's ID token becomes a Firebase credential for
 * auth.signInWithCredential, and ListenerAdapter receives the outcome in either case. While the
 * activity is started, sign-in results from AuthViewModel go to LoginResultCollector.
 * showLoginForm undoes the loading state.
 */
package com.bellaren.matematika.ui.fragments.auth.login

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.activities.HiltActivityBase
import app.callbacks.ListenerAdapter
import app.login.LoginActionLambda
import app.login.LoginButtonListener
import app.login.LoginResultCollector
import app.login.LoginTextWatcher
import com.bellaren.matematika.databinding.ActivityLoginBinding
import com.bellaren.matematika.ui.fragments.auth.AuthViewModel
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import kotlinx.coroutines.launch

/**
 * E-mail and Google sign-in. A successful sign-in links the account and opens the main screen.
 */
class LoginActivity : HiltActivityBase(4) {

    lateinit var auth: FirebaseAuth

    /**
     * Assigned in onCreate, so it can only be used after that.
     */
    lateinit var googleSignInClient: GoogleSignInClient

    @JvmField
    val viewModel: Lazy<AuthViewModel> = viewModels()

    /**
     * Built on first access by LoginActionLambda with code 0. That first access is the
     * setContentView call in onCreate.
     */
    val loginBinding: ActivityLoginBinding by lazy { LoginActionLambda(this, 0).invoke() as ActivityLoginBinding }

    /**
     * Only results that carry this request code are handled as Google sign-in. It has to equal the
     * code the sign-in intent was started with.
     */
    @JvmField
    val RC_SIGN_IN = 9001

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(loginBinding.rootView)

        setSupportActionBar(loginBinding.toolbar)
        supportActionBar?.title = ""
        loginBinding.toolbar.setNavigationOnClickListener(LoginButtonListener(this, 1))

        // Asks for the default sign-in plus the e-mail scope.
        googleSignInClient = GoogleSignIn.getClient(
            this,
            GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().build()
        )

        // Submit starts disabled, and each input field gets its own watcher.
        loginBinding.submitButton.isEnabled = false
        loginBinding.firstInput.addTextChangedListener(LoginTextWatcher(this, 0))
        loginBinding.secondInput.addTextChangedListener(LoginTextWatcher(this, 1))
        loginBinding.submitButton.setOnClickListener { LoginActionLambda(this, 1).invoke() }
        loginBinding.titleText.setOnClickListener { LoginActionLambda(this, 2).invoke() }
        loginBinding.messageText.setOnClickListener { LoginActionLambda(this, 3).invoke() }
        loginBinding.googleSignInButton.setOnClickListener(LoginButtonListener(this, 0))

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Collection runs only while the activity is at least started; stopping the
                // activity cancels it.
                viewModel.value.signInResults.collect(LoginResultCollector(this@LoginActivity))
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results with any other request code only reach super.
        if (requestCode == RC_SIGN_IN) {
            val accountTask = GoogleSignIn.getSignedInAccountFromIntent(data)
            // Task.getResult throws on a failed task, so the account is read only after
            // isSuccessful.
            if (accountTask.isSuccessful) {
                // The null second argument is the access token, so the Firebase credential is
                // built from the ID token alone.
                val credential = GoogleAuthProvider.getCredential(accountTask.result.idToken, null)
                // This listener is tied to the activity and is removed when the activity stops, so
                // a completion after that is not delivered to it.
                auth.signInWithCredential(credential).addOnCompleteListener(this, ListenerAdapter(this, 1) as OnCompleteListener<AuthResult>)
            } else {
                // A failed task goes to the same ListenerAdapter, cast to the account-task
                // listener type, so one object sees both outcomes.
                accountTask.addOnCompleteListener(this, ListenerAdapter(this, 1) as OnCompleteListener<GoogleSignInAccount>)
            }
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0

        /** Hides the loader and brings back both sign-in buttons. */
        @JvmStatic
        fun showLoginForm(activity: LoginActivity) {
            activity.loginBinding.progressIndicator.visibility = View.GONE
            activity.loginBinding.submitButton.visibility = View.VISIBLE
            activity.loginBinding.googleSignInButton.visibility = View.VISIBLE
        }
    }
}
