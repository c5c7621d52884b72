/*
 * Robolectric tests of the settings screen, each opened by openSettings, which clicks the settings
 * item of a fresh MainScreen's options menu and checks the destination. One test toggles the
 * reminder and picks times, reading back the stored preference, the button label and the alarm
 * Robolectric records. One picks a language and finds the rebuilt activity. One clicks each link
 * row and reads the view intent it starts.
 */
package com.bellaren.matematika.ui.fragments.settings

import android.app.AlarmManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.AutoCompleteTextView
import app.ui.dialogs.ComplaintsDialog
import com.bellaren.matematika.MainScreen
import com.bellaren.matematika.R
import com.bellaren.matematika.ui.activities.MainActivity
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import com.google.android.material.button.MaterialButton
import com.google.android.material.timepicker.MaterialTimePicker
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The settings screen, opened from the Home menu: each row does its job. */
@RunWith(RobolectricTestRunner::class)
class SettingsFragmentTest {
    private val app = RuntimeEnvironment.getApplication()
    private val prefs = app.getSharedPreferences("my_prefs", Context.MODE_PRIVATE)

    private fun openSettings(): MainScreen {
        val screen = MainScreen()
        shadowOf(screen.activity).clickMenuItem(R.id.settings_menu)
        screen.idle()
        assertEquals(R.id.settingsFragment, screen.navController.currentDestination!!.id)
        return screen
    }

    private fun MainScreen.view(id: Int) = fragment.requireView().findViewById<View>(id)

    @Test
    fun reminderSwitchAndTimeSetOrCancelTheAlarm() {
        val screen = openSettings()
        val alarms = shadowOf(screen.fragment.requireContext().getSystemService(AlarmManager::class.java))
        // An alarm is already scheduled on opening, so the first switch click must turn the
        // reminder off.
        assertNotNull(alarms.peekNextScheduledAlarm())

        screen.view(R.id.daily_training_switch).performClick()
        // The default of true means a false here can only come from a stored false.
        assertFalse(prefs.getBoolean("reminder_enabled", true))
        assertNull(alarms.peekNextScheduledAlarm())
        screen.view(R.id.daily_training_switch).performClick()
        assertTrue(prefs.getBoolean("reminder_enabled", false))
        assertNotNull(alarms.peekNextScheduledAlarm())

        // Opens the time picker the fragment shows under the tag time, sets hour and minute and
        // confirms with its OK button, as a person would.
        fun pick(hour: Int, minute: Int) {
            screen.view(R.id.reminder_time_btn).performClick()
            screen.idle()
            val picker = screen.fragment.childFragmentManager.findFragmentByTag("time") as MaterialTimePicker
            picker.setHour(hour)
            picker.setMinute(minute)
            picker.requireDialog().findViewById<View>(R.id.material_timepicker_ok_button).performClick()
            screen.idle()
        }
        pick(7, 5)
        // The hour is not padded and the minute is: 7 and 5 give 7:05.
        assertEquals("7:05", prefs.getString("reminder_time", null))
        assertEquals("7:05", (screen.view(R.id.reminder_time_btn) as MaterialButton).text.toString())
        // single() also proves that choosing a time replaces the alarm instead of adding a second
        // one.
        val alarm = alarms.scheduledAlarms.single()
        val at = Calendar.getInstance().apply { timeInMillis = alarm.triggerAtTime }
        assertEquals(7, at[Calendar.HOUR_OF_DAY])
        assertEquals(5, at[Calendar.MINUTE])
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.interval)
        assertEquals("game_reminder", shadowOf(alarm.operation).savedIntent.action)

        // A time already gone today rings first tomorrow.
        val past = Calendar.getInstance().apply { add(Calendar.MINUTE, -1) }
        pick(past[Calendar.HOUR_OF_DAY], past[Calendar.MINUTE])
        // past is one minute before now, so today's slot has gone and the trigger must lie ahead
        // by at most a day; a trigger for today would give a negative wait.
        val wait = alarms.scheduledAlarms.single().triggerAtTime - System.currentTimeMillis()
        assertTrue(wait in 1..AlarmManager.INTERVAL_DAY)
    }

    @Test
    fun languageRecreatesTheScreensInThatLanguage() {
        val screen = openSettings()
        val spinner = screen.view(R.id.language_spinner) as AutoCompleteTextView
        // What the dropdown calls when a person picks its fourth row.
        spinner.onItemClickListener.onItemClick(null, spinner, 3, 3) // Deutsch
        screen.idle()
        assertEquals("de", prefs.getString("app_language", null))
        // Changing the language ends the current activity; the one rebuilt in its place is found
        // as the only resumed activity.
        assertTrue(screen.activity.isDestroyed)
        val recreated = ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).single()
        assertTrue(recreated is MainActivity)
        assertEquals("de", recreated.resources.configuration.locales[0].language)
        // A string read through the new activity's resources proves the German locale took effect,
        // not only the preference.
        assertEquals("Einstellungen", recreated.getString(R.string.menu_settings))
    }

    @Test
    fun linkRowsOpenWhatTheyName() {
        val screen = openSettings()
        val shadow = shadowOf(screen.activity)
        // Clicks a row and pops the next intent the activity started, so each call sees only its
        // own click's intent; it fails unless that intent is a view action.
        fun opened(id: Int): String? {
            screen.view(id).performClick()
            screen.idle()
            val intent = shadow.nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, intent.action)
            return intent.dataString
        }
        assertEquals(app.getString(R.string.app_link_in_playstore), opened(R.id.rate_us))
        assertTrue(opened(R.id.joins_us)!!.startsWith("https://t.me/"))
        assertTrue(opened(R.id.contact_developer)!!.startsWith("https://t.me/"))
        assertTrue(opened(R.id.other_apps)!!.startsWith("https://play.google.com/store/apps/developer"))

        // The complaints row opens its dialog in the fragment's child fragment manager, found by
        // its tag.
        screen.view(R.id.leave_complaints).performClick()
        screen.idle()
        val complaints = screen.fragment.childFragmentManager.findFragmentByTag("leave_complaints_dialog") as ComplaintsDialog
        complaints.requireView().findViewById<View>(R.id.close_btn).performClick()
        screen.idle()

        screen.view(R.id.remove_ads).performClick()
        screen.idle()
        assertEquals(R.id.adsFragment, screen.navController.currentDestination!!.id)
    }
}
