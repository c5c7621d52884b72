/*
 * Sends reviews and complaints to a local server that listens on the port of the
 * review_service_url string, then reads what it received. The test WorkManager runs work
 * synchronously and builds workers with the app's own factory, so the queued review worker is the
 * app's. awaitMessages idles the activity and polls the server's message list; messages are
 * checked by index in the order sent. The last part goes offline, checks that the complaint waits
 * in preferences behind a queued unique work, then meets the work's constraints and sees the
 * complaint sent and the saved text cleared.
 */
package com.bellaren.matematika.ui.fragments.home

import android.content.Context
import android.net.Uri
import android.provider.Settings
import android.view.View
import android.widget.RatingBar
import android.widget.TextView
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import app.ui.dialogs.ComplaintsDialog
import com.bellaren.matematika.App
import com.bellaren.matematika.MainScreen
import com.bellaren.matematika.network
import com.bellaren.matematika.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import telegram.ReviewServer

/**
 * The review dialog (game types menu) and the complaints dialog (settings): what a person types
 * arrives at the review service (the stand-in ReviewServer at the review_service_url setting);
 * sent offline, it is kept and the review worker is queued. The complaints dialog closes after its animation.
 */
@RunWith(RobolectricTestRunner::class)
class ReviewAndComplaintsTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Started when the test instance is built and stopped after each test.
     */
    private val server = ReviewServer(Uri.parse(app.getString(R.string.review_service_url)).port).start()

    @After
    fun stopServer() = server.stop()

    @Before
    fun testWorkManager() = WorkManagerTestInitHelper.initializeTestWorkManager(app,
        Configuration.Builder().setExecutor(SynchronousExecutor()).setWorkerFactory((app as App).workManagerConfiguration.workerFactory).build())

    private fun MainScreen.awaitMessages(count: Int) {
        // Up to 100 rounds of 50 ms, about five seconds, returning as soon as the server holds
        // count messages; a timeout does not fail here, the caller's assertion does.
        repeat(100) {
            idle()
            if (server.messages.size >= count) return
            Thread.sleep(50)
        }
    }

    @Test
    fun typedReviewAndComplaintArriveAtTheServiceOrWaitForTheWorker() {
        network(true)
        // The first review is sent while a device name is set.
        Settings.Global.putString(app.contentResolver, "device_name", "Test phone")
        val screen = MainScreen()
        // From Home: fewer than four stars, a text box; the typed text is sent.
        screen.fragment.requireView().findViewById<View>(R.id.review_btn).performClick()
        var dialog = ShadowDialog.getLatestDialog()
        // A two-star rating keeps the dialog open with its text box.
        dialog.findViewById<RatingBar>(R.id.rating_bar).rating = 2f
        dialog.findViewById<TextView>(R.id.review_input).text = "Nice games"
        dialog.findViewById<View>(R.id.send_btn).performClick()
        screen.awaitMessages(1)
        assertTrue(server.messages[0].contains("<b>Review:</b> Nice games"))
        assertFalse(dialog.isShowing)

        screen.navController.navigate(R.id.action_homeFragment_to_gameTypesFragment)
        screen.idle()
        // From here on the device has no name set; the texts still go.
        Settings.Global.putString(app.contentResolver, "device_name", null)

        // From game types: four stars or more, the store page; fewer, the text box.
        shadowOf(screen.activity).clickMenuItem(R.id.review_menu)
        dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<RatingBar>(R.id.rating_bar).rating = 5f
        screen.idle()
        // Five stars close the dialog at once and open the store page, and nothing is sent; the
        // next message is therefore the three-star review.
        assertFalse(dialog.isShowing)
        assertEquals(app.getString(R.string.app_link_in_playstore), shadowOf(screen.activity).nextStartedActivity.dataString)

        shadowOf(screen.activity).clickMenuItem(R.id.review_menu)
        dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<RatingBar>(R.id.rating_bar).rating = 3f
        // Three stars show the text box.
        assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.review_edit_layout).visibility)
        dialog.findViewById<TextView>(R.id.review_input).text = "More levels, please"
        dialog.findViewById<View>(R.id.send_btn).performClick()
        screen.awaitMessages(2)
        assertTrue(server.messages[1].contains("<b>Review:</b> More levels, please"))

        screen.navController.navigate(R.id.action_gameTypesFragment_to_settingsFragment)
        screen.idle()
        fun complain(text: String): ComplaintsDialog {
            screen.fragment.requireView().findViewById<View>(R.id.leave_complaints).performClick()
            screen.idle()
            // The complaints dialog is found by its tag in the settings fragment's child fragment
            // manager.
            val complaints = screen.fragment.childFragmentManager.findFragmentByTag("leave_complaints_dialog") as ComplaintsDialog
            complaints.requireView().findViewById<TextView>(R.id.feedback_input).text = text
            complaints.requireView().findViewById<View>(R.id.send_btn).performClick()
            return complaints
        }
        val complaints = complain("The timer is too fast")
        screen.awaitMessages(3)
        assertTrue(server.messages[2].contains("<b>Feedback:</b> The timer is too fast"))
        // The sent animation plays to its end, and the dialog closes by itself. Robolectric never
        // tells a window that it is shown, as a device's window manager does; here the dialog's is.
        complaints.requireDialog().window!!.decorView.viewRootImpl.dispatchAppVisibility(true)
        // Up to 100 checks 20 ms apart, stopping once the dialog has been removed.
        for (i in 0 until 100) if (complaints.isAdded) { Thread.sleep(20); screen.idle() }
        assertFalse(complaints.isAdded)

        network(false)
        complain("Sent offline")
        screen.idle()
        val prefs = app.getSharedPreferences("my_prefs", Context.MODE_PRIVATE)
        // Offline, the complaint is kept in preferences, the unique work waits as enqueued and the
        // server still holds three messages.
        assertTrue(prefs.getString("review_user_text", "")!!.contains("<b>Feedback:</b> Sent offline"))
        val queued = WorkManager.getInstance(app).getWorkInfosForUniqueWork("send_user_review_worker").get()
        assertEquals(WorkInfo.State.ENQUEUED, queued.single().state)
        assertEquals(3, server.messages.size)

        // Back online, WorkManager runs the queued worker (through the app's factory) and it sends.
        network(true)
        // The test driver marks the work's constraints as met, and the synchronous executor runs
        // the worker.
        WorkManagerTestInitHelper.getTestDriver(app)!!.setAllConstraintsMet(queued.single().id)
        screen.awaitMessages(4)
        assertTrue(server.messages[3].contains("<b>Feedback:</b> Sent offline"))
        // The saved text is polled for up to five seconds until sending clears it.
        for (i in 0 until 100) if (prefs.getString("review_user_text", null) != "") Thread.sleep(50)
        assertEquals("", prefs.getString("review_user_text", null))
    }
}
