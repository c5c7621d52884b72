/*
 * Collects each registration result from the view model and passes it to
 * registrationSuccessfulLaunch, only while the activity is at least STARTED.
 */
package app.auth.register

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.bellaren.matematika.ui.fragments.auth.register.RegisterActivity

suspend fun RegisterActivity.launchRegister() {
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        viewModel.registerResults.collect {
            registrationSuccessfulLaunch(it)
        }
    }
}
