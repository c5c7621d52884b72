/*
 * Schedules the daily reminder for 20:00, fires the next alarm held by the AlarmManager shadow,
 * and checks the single notification that follows. The channel must exist, the title must be the
 * reminder title, and the content intent must target MainActivity.
 */
package com.bellaren.matematika.ui

import android.app.AlarmManager
import android.app.NotificationManager
import app.reminder.ReminderUtils
import com.bellaren.matematika.R
import com.bellaren.matematika.ui.activities.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** The daily reminder alarm, when it goes off, posts the reminder notification on the app's channel. */
@RunWith(RobolectricTestRunner::class)
class AlarmReceiverTest {
    @Test
    fun alarmPostsTheReminderNotification() {
        val app = RuntimeEnvironment.getApplication()
        ReminderUtils.scheduleDailyReminder(20, 0, app, true)
        val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))
        // Firing the alarm delivers its intent at once, without waiting for the clock to reach
        // 20:00.
        alarms.fireAlarm(alarms.peekNextScheduledAlarm())
        // Lets the receiver's main-thread work finish before the notifications are read.
        ShadowLooper.idleMainLooper()

        val manager = app.getSystemService(NotificationManager::class.java)
        val channel = app.getString(R.string.channel_id)
        assertNotNull(manager.getNotificationChannel(channel))
        // single() fails on zero notifications and on more than one.
        val notification = shadowOf(manager).allNotifications.single()
        assertEquals(channel, notification.channelId)
        assertEquals(app.getString(R.string.reminder_title), shadowOf(notification).contentTitle)
        assertEquals(MainActivity::class.java.name,
            shadowOf(notification.contentIntent).savedIntent.component!!.className)
    }
}
