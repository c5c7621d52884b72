/*
 * Posts one notification for each matching broadcast. It checks the action, chooses a channel,
 * wraps a tap intent for MainActivity, and posts the notification under a fixed id.
 */
package com.bellaren.matematika.ui

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import com.bellaren.matematika.R
import com.bellaren.matematika.ui.activities.MainActivity

/**
 * Receives the daily reminder set by scheduleDailyReminder and shows it as a notification that
 * opens the app.
 */
class AlarmReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // Any other action is ignored, so broadcasts not sent as "game_reminder" produce nothing.
        if (intent.action != "game_reminder") return
        // The sender may name the channel in the channel_id extra. Without that extra, the app's
        // channel_id string resource is used.
        val channelId = intent.getStringExtra("channel_id") ?: context.getString(R.string.channel_id)
        // From API 31 (Android 12) a PendingIntent must declare its mutability, so FLAG_IMMUTABLE
        // is set there. Older versions use FLAG_UPDATE_CURRENT.
        val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_IMMUTABLE
        else PendingIntent.FLAG_UPDATE_CURRENT
        val pendingIntent = PendingIntent.getActivity(
            context, 0, Intent(context, MainActivity::class.java), flags
        )
        val notification = NotificationCompat.Builder(context, channelId)
            .setSmallIcon(R.drawable.ic_brain)
            .setContentTitle(context.getString(R.string.reminder_title))
            .setContentText(context.getString(R.string.reminder_text))
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)
            .build()
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.notify(REMINDER_NOTIFICATION_ID, notification)
    }

    companion object {
        /**
         * Because the id is fixed, a new reminder replaces one that is still shown rather than
         * stacking beside it.
         */
        const val REMINDER_NOTIFICATION_ID = 2
    }
}
