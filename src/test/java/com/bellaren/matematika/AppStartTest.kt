/*
 * Runs the start sequence twice in one test. On the first run, the splash opens the language
 * screen; picking English stores "en" and opens MainActivity, which lands on Home. On the second
 * run, the splash goes straight to MainActivity. That second result depends on the state the first
 * run's choice left in the preferences file, so the order of steps matters.
 */
package com.bellaren.matematika

import android.content.Context
import android.widget.Button
import androidx.navigation.fragment.NavHostFragment
import com.bellaren.matematika.ui.activities.LanguageActivity
import com.bellaren.matematika.ui.activities.MainActivity
import com.bellaren.matematika.ui.activities.Splashscreen
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** The start: splash, the language on the first run, then the main screen with Home. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    private val app = RuntimeEnvironment.getApplication() as App

    /**
     * Builds the splash and advances its looper by 2 seconds so any timed start has fired. It then
     * reads the started intent from the shadow and loads that activity class by name.
     */
    private fun nextActivityAfterSplash(): Class<*> {
        val splash = Robolectric.buildActivity(Splashscreen::class.java).setup()
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS)
        // Throws if the splash started nothing within those 2 seconds.
        return Class.forName(shadowOf(splash.get()).nextStartedActivity.component!!.className)
    }

    @Test
    fun firstRunPicksLanguageThenHomeAndLaterRunsGoStraightHome() {
        assertEquals(LanguageActivity::class.java, nextActivityAfterSplash())

        val language = Robolectric.buildActivity(LanguageActivity::class.java).setup().get()
        language.findViewById<Button>(R.id.english).performClick()
        val prefs = app.getSharedPreferences("my_prefs", Context.MODE_PRIVATE)
        assertEquals("en", prefs.getString("app_language", null))
        val opened = shadowOf(language).nextStartedActivity
        assertEquals(MainActivity::class.java.name, opened.component!!.className)

        // MainActivity is built from the intent the language screen sent, so any extras on it
        // reach the activity.
        val main = Robolectric.buildActivity(MainActivity::class.java, opened).setup().get()
        // One second of looper time lets the navigation graph settle on its start destination.
        shadowOf(main.mainLooper).idleFor(Duration.ofSeconds(1))
        val navHost = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        assertEquals(R.id.homeFragment, navHost.navController.currentDestination!!.id)

        assertEquals(MainActivity::class.java, nextActivityAfterSplash())
    }
}
