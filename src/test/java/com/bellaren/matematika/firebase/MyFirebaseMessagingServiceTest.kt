/*
 * Sends two messages to MyFirebaseMessagingService and reads back the notification it posts under
 * NOTIFICATION_ID. The first uses the notification title and body keys and must open MainActivity
 * on the app's channel. The second sends plain title and body keys with action "gotoplaystore" and
 * must open a VIEW intent to the store link string. The title and body are read by inflating the
 * notification's custom content view.
 */
package com.bellaren.matematika.firebase

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import android.widget.TextView
import com.bellaren.matematika.R
import com.bellaren.matematika.ui.activities.MainActivity
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A push message becomes a notification showing its title and body, opening the app or the store. */
@RunWith(RobolectricTestRunner::class)
class MyFirebaseMessagingServiceTest {
    private val app = RuntimeEnvironment.getApplication()
    private val manager = app.getSystemService(NotificationManager::class.java)

    private fun receive(vararg extras: Pair<String, String>): Notification {
        // A fresh service is created for each message, so no state carries over between the two
        // calls.
        val service = Robolectric.setupService(MyFirebaseMessagingService::class.java)
        // The RemoteMessage is built from a Bundle of string extras, the same shape a delivered
        // message carries.
        service.onMessageReceived(RemoteMessage(Bundle().apply { extras.forEach { putString(it.first, it.second) } }))
        // Both messages use the same id, so the second call reads the newer notification.
        return shadowOf(manager).getNotification(MyFirebaseMessagingService.NOTIFICATION_ID)
    }

    /**
     * Inflates the custom content view into a throwaway FrameLayout parent and returns the text of
     * one of its TextViews.
     */
    private fun Notification.text(id: Int) =
        contentView.apply(app, FrameLayout(app)).findViewById<TextView>(id).text.toString()

    @Test
    fun messagePostsItsNotification() {
        var n = receive("gcm.notification.title" to "New games", "gcm.notification.body" to "Come and play")
        assertEquals(app.getString(R.string.channel_id), n.channelId)
        assertEquals("New games", n.text(R.id.title))
        assertEquals("Come and play", n.text(R.id.body))
        assertEquals(MainActivity::class.java.name, shadowOf(n.contentIntent).savedIntent.component!!.className)

        n = receive("title" to "Update", "body" to "Rate the new version", "action" to "gotoplaystore")
        assertEquals("Update", n.text(R.id.title))
        val intent = shadowOf(n.contentIntent).savedIntent
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals(app.getString(R.string.app_link_in_playstore), intent.dataString)
    }
}
