/*
 * Turns incoming Firebase Cloud Messaging messages into a notification drawn with a custom layout.
 * onMessageReceived passes each message to showNotification. That method picks the tap target,
 * which is MainActivity or a Play Store view intent. It reads title and body from the notification
 * payload and falls back to the data map only when both are missing. It posts the notification
 * only when both values end up present.
 */
package com.bellaren.matematika.firebase

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat.Builder as NotificationBuilder
import androidx.core.app.NotificationCompat.DecoratedCustomViewStyle as NotificationStyle
import com.bellaren.matematika.R
import com.bellaren.matematika.ui.activities.MainActivity
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

class MyFirebaseMessagingService : FirebaseMessagingService() {

    companion object {
        const val REQUEST_CODE = 0
        /**
         * A single fixed ID means each new notification replaces the one already shown rather than
         * stacking.
         */
        const val NOTIFICATION_ID = 1
    }


    private fun showNotification(remoteMessage: RemoteMessage) {
        val messageData = remoteMessage.data
        val action = messageData["action"]

        var intent = Intent(this, MainActivity::class.java)

        val notification = remoteMessage.notification
        var title = notification?.title
        var body = notification?.body


        // A data field action equal to "gotoplaystore" swaps MainActivity for a view intent on the
        // store link string resource.
        if(action != null && action == "gotoplaystore") {
            intent = Intent(
                Intent.ACTION_VIEW, Uri.parse(getString(R.string.app_link_in_playstore))
            )
        }

        // Data-only messages carry title and body in the payload
        if(title == null && body == null) {
            title = messageData["title"]
            body = messageData["body"]
        }

        // Android 12 (S) and later require an explicit mutability flag, so FLAG_IMMUTABLE is used
        // there; older versions get FLAG_UPDATE_CURRENT.
        val mFlags =
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
                PendingIntent.FLAG_IMMUTABLE
            else PendingIntent.FLAG_UPDATE_CURRENT

        val pendingIntent =
            PendingIntent.getActivity(
                this,
                REQUEST_CODE,
                intent,
                mFlags
            )

        // If exactly one of title and body came from the notification payload, the data fallback
        // was skipped and nothing is posted.
        if(title != null && body != null) {
            val notificationLayout = RemoteViews(packageName, R.layout.notification_layout)
            notificationLayout.setTextViewText(R.id.title, title)
            notificationLayout.setTextViewText(R.id.body, body)

            val notificationBuilder =
                NotificationBuilder(this, getString(R.string.channel_id)).apply {
                    setSmallIcon(R.drawable.ic_brain)
                    setPriority(Notification.PRIORITY_HIGH)
                    setAutoCancel(true)
                    setContentIntent(pendingIntent)

                    // The decorated style keeps the system header around the custom layout; the
                    // same layout serves both collapsed and expanded views.
                    setStyle(NotificationStyle())
                    setCustomContentView(notificationLayout)
                    setCustomBigContentView(notificationLayout)
                }


            val notificationManager =
                getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.notify(NOTIFICATION_ID, notificationBuilder.build())
        }
    }

    /**
     * The notification is built before the call is delegated to the superclass.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        showNotification(remoteMessage)
        super.onMessageReceived(remoteMessage)
    }
    /**
     * The token is only passed to the superclass; it is neither stored nor sent anywhere here.
     */
    override fun onNewToken(token: String) {
        super.onNewToken(token)
    }
}
