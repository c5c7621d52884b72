/*
 * Runs the sign-in screens reached from the profile tab's login button. loginFromProfile builds a
 * returning player's main screen, opens the profile and taps login. next checks that the last
 * started activity has the expected class, then builds it from its intent. The first test signs
 * up, then signs in with a different local key and expects the users/<uid> link to restore the
 * original key. The second test covers button enabling, the wrong-password snackbar and a
 * cancelled Google result. The third sends a password reset.
 */
package com.bellaren.matematika.ui.fragments.auth

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.bellaren.matematika.MainScreen
import com.bellaren.matematika.R
import com.bellaren.matematika.ui.activities.MainActivity
import com.bellaren.matematika.ui.fragments.auth.forgot_password.ForgotPasswordActivity
import com.bellaren.matematika.ui.fragments.auth.login.LoginActivity
import com.bellaren.matematika.ui.fragments.auth.register.RegisterActivity
import com.bellaren.matematika.models.dto.UserAuthDto
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/** Sign up, sign in, a wrong password and an empty field, password reset: from the profile's login button. */
@RunWith(RobolectricTestRunner::class)
class AuthFlowTest {
    private val app = RuntimeEnvironment.getApplication()

    /** The auth tasks run on an IO thread and answer on the main looper. */
    private fun pump() = repeat(40) { ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS); Thread.sleep(10) }

    /**
     * Asserts the class of the last started activity, then builds that activity through its full
     * lifecycle from the intent, so its extras arrive.
     */
    private fun <T : Activity> next(from: Activity, type: Class<T>): T {
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(type.name, intent.component!!.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    private fun loginFromProfile(): LoginActivity {
        val screen = MainScreen()
        // Child 2 of the bottom bar is the profile item, as the next assertion confirms.
        screen.activity.findViewById<ViewGroup>(R.id.bottomBar).getChildAt(2).performClick()
        screen.idle()
        assertEquals(R.id.userProfileFragment, screen.navController.currentDestination!!.id)
        screen.fragment.requireView().findViewById<View>(R.id.login).performClick()
        screen.idle()
        return next(screen.activity, LoginActivity::class.java)
    }

    /**
     * A null password leaves that field untouched, for screens without one or to test an empty
     * field.
     */
    private fun type(activity: Activity, email: String, password: String?) {
        activity.findViewById<EditText>(R.id.email_edit).setText(email)
        password?.let { activity.findViewById<EditText>(R.id.password_edit).setText(it) }
    }

    /**
     * Returns null when no snackbar is on screen.
     */
    private fun snackbarText(activity: Activity) =
        activity.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString()

    @Test
    fun signUpOpensMainThenSignInOpensMainAndLinksTheUser() {
        val email = "ann.signup@example.com"
        val login = loginFromProfile()
        login.findViewById<View>(R.id.register_txt).performClick()
        val register = next(login, RegisterActivity::class.java)
        type(register, email, "secret1")
        register.findViewById<View>(R.id.create_account).performClick()
        pump()
        val main = shadowOf(register).nextStartedActivity
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        // The extra marks the MainActivity start as following a log-in.
        assertTrue(main.getBooleanExtra("is_from_log_in", false))
        val uid = FirebaseAuth.getInstance().currentUser!!.uid
        val prefs = app.getSharedPreferences("my_prefs", Context.MODE_PRIVATE)
        // The stored auth id must match the uid of the account just created.
        assertEquals(uid, prefs.getString("firebase_auth_id", null))

        // The sign-up linked the player's key; a sign-in on another device brings it back.
        val key = prefs.getString("firebase_user_key", null)!!
        // Without this overwrite, the final key check would pass even if the sign-in restored
        // nothing.
        prefs.edit().putString("firebase_user_key", "player-other-device").commit()
        // Built directly, since only the login screen is needed for the second sign-in.
        val again = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        type(again, email, "secret1")
        again.findViewById<View>(R.id.login).performClick()
        pump()
        val home = shadowOf(again).nextStartedActivity
        assertEquals(MainActivity::class.java.name, home.component!!.className)
        // The login screen closes itself once it has opened MainActivity.
        assertTrue(again.isFinishing)
        // The read starts before pump, so the same pump also completes it.
        val link = FirebaseDatabase.getInstance("https://sample-rtdb.example/").reference.child("users").child(uid).get()
        pump()
        assertEquals(key, link.result.getValue(UserAuthDto::class.java)!!.userId)
        assertEquals(key, prefs.getString("firebase_user_key", null))
        assertEquals(uid, link.result.getValue(UserAuthDto::class.java)!!.authId)
    }

    @Test
    fun wrongPasswordEmptyFieldAndCancelledGoogleSignInShowTheMessages() {
        val email = "bob.wrong@example.com"
        // Registering the account first makes the failure a wrong password rather than an unknown
        // address.
        FirebaseAuth.getInstance().createUserWithEmailAndPassword(email, "right12")
        val login = loginFromProfile()
        type(login, email, null)
        // With only the email filled in, the button is disabled; adding a password enables it.
        assertFalse(login.findViewById<View>(R.id.login).isEnabled)
        type(login, email, "wrong12")
        assertTrue(login.findViewById<View>(R.id.login).isEnabled)
        login.findViewById<View>(R.id.login).performClick()
        pump()
        assertEquals(app.getString(R.string.error_try_later), snackbarText(login))
        // After the failure the login button is visible again and the screen stays open for
        // another try.
        assertEquals(View.VISIBLE, login.findViewById<View>(R.id.login).visibility)
        assertFalse(login.isFinishing)

        // Google sign-in: the stand-in's sign-in screen cancels, and the code shows its message.
        login.findViewById<View>(R.id.google_sign_in).performClick()
        val google = shadowOf(login).nextStartedActivityForResult
        // The request code must be RC_SIGN_IN, the code under which the result is handled.
        assertEquals(login.RC_SIGN_IN, google.requestCode)
        // Delivers RESULT_CANCELED with no data as the answer to that request.
        shadowOf(login).receiveResult(google.intent, Activity.RESULT_CANCELED, null)
        pump()
        assertEquals(app.getString(R.string.error_try_later), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun resetForAKnownAddressShowsSuccessAndCloses() {
        val email = "cat.reset@example.com"
        FirebaseAuth.getInstance().createUserWithEmailAndPassword(email, "right12")
        val login = loginFromProfile()
        login.findViewById<View>(R.id.forgot_password).performClick()
        val forgot = next(login, ForgotPasswordActivity::class.java)
        // The reset button stays disabled until an email is typed.
        assertFalse(forgot.findViewById<View>(R.id.reset_password_btn).isEnabled)
        type(forgot, email, null)
        forgot.findViewById<View>(R.id.reset_password_btn).performClick()
        pump()
        assertEquals(app.getString(R.string.reset_password_success), ShadowToast.getTextOfLatestToast())
        // The toast confirms the reset, and the screen finishes itself.
        assertTrue(forgot.isFinishing)
    }
}
