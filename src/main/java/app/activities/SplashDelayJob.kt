/*
 * After a 1.5-second delay, marks the app launched and replaces the splash with the language or
 * main screen.
 */
package app.activities

import android.content.Intent
import app.prefs.PrefsHelper
import com.bellaren.matematika.R
import com.bellaren.matematika.ui.activities.LanguageActivity
import com.bellaren.matematika.ui.activities.MainActivity
import com.bellaren.matematika.ui.activities.Splashscreen
import kotlinx.coroutines.delay

suspend fun splashDelayJob(activity: Splashscreen) {
    delay(1500)
    PrefsHelper.putBoolean(activity.appPrefs.prefs, "is_launched", true)
    // A missing first_time flag defaults to true, so a fresh install goes to LanguageActivity.
    if (activity.appPrefs.prefs.getBoolean("first_time", true)) {
        activity.startActivity(Intent(activity, LanguageActivity::class.java))
        activity.finish()
    } else {
        activity.startActivity(Intent(activity, MainActivity::class.java))
        activity.finish()
    }
    // This follows startActivity so the fades apply to this transition.
    activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
}
