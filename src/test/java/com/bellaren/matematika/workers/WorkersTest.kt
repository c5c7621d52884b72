/*
 * Robolectric tests that run each worker once through run(). run() builds the worker with the
 * app's own worker factory, checks that exactly the requested class came back and calls doWork()
 * blocking. Each test sets the preferences the worker reads and runs it. It then checks the result
 * together with what the worker wrote: the energy count, the database online flag or what a local
 * review server received.
 */
package com.bellaren.matematika.workers

import android.content.Context
import android.net.Uri
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.ListenableWorker.Result
import androidx.work.testing.TestListenableWorkerBuilder
import com.bellaren.matematika.App
import com.bellaren.matematika.R
import com.google.firebase.database.FirebaseDatabase
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import telegram.ReviewServer

/**
 * The three workers, each built by the app's own worker factory (App's WorkManager configuration)
 * and run once by WorkManager's test library.
 */
@RunWith(RobolectricTestRunner::class)
class WorkersTest {
    private val app = RuntimeEnvironment.getApplication() as App
    private val prefs = app.getSharedPreferences("my_prefs", Context.MODE_PRIVATE)

    private fun run(worker: Class<out ListenableWorker>): Result {
        val built = TestListenableWorkerBuilder.from(app, worker)
            .setWorkerFactory(app.workManagerConfiguration.workerFactory).build()
        assertEquals(worker, built.javaClass)
        // The cast holds only for coroutine workers; any other ListenableWorker type would throw
        // here.
        return runBlocking { (built as CoroutineWorker).doWork() }
    }

    @Test
    fun energyEarnerAddsOneUpToFifty() {
        prefs.edit().putInt("user_energies", 49).commit()
        assertEquals(Result.success(), run(EnergyEarnerWork::class.java))
        // 49 plus one reaches the cap of 50 and stamps the earning time.
        assertEquals(50, prefs.getInt("user_energies", 0))
        assertTrue(prefs.getLong("last_date_of_energy_earned", 0) > 0)
        assertEquals(Result.success(), run(EnergyEarnerWork::class.java))
        assertEquals(50, prefs.getInt("user_energies", 0))
        // At the cap nothing is added and the timestamp is reset to 0; the default of -1 shows
        // that a 0 was actually stored.
        assertEquals(0, prefs.getLong("last_date_of_energy_earned", -1))
    }

    @Test
    fun onlineCheckerMarksThePlayerByTheLastLogin() {
        val online = FirebaseDatabase.getInstance("https://sample-rtdb.example/").reference
            .child("players").child("w1").child("online")
        prefs.edit().putString("firebase_user_key", "w1").commit()
        // The app's start stored today: online within 12 hours of today's midnight.
        val format = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
        val today = format.format(Date())
        // Whole hours since today's midnight: at 09:40 that is 9, under 12, so the player counts
        // as online; at 15:00 it is 15, so offline.
        val expected = (System.currentTimeMillis() - format.parse(today)!!.time) / 3_600_000 < 12
        assertEquals(today, prefs.getString("last_login_date", null))
        // Writing the opposite first means a matching value afterwards can only come from the
        // worker.
        online.setValue(!expected)
        assertEquals(Result.success(), run(OnlineOfflineCheckerWork::class.java))
        assertEquals(expected, online.get().result.getValue(Boolean::class.java))

        online.setValue(true)
        // A login date years back marks the player offline; with no date stored at all the worker
        // fails.
        prefs.edit().putString("last_login_date", "01-01-2020").commit()
        assertEquals(Result.success(), run(OnlineOfflineCheckerWork::class.java))
        assertEquals(false, online.get().result.getValue(Boolean::class.java))
        prefs.edit().remove("last_login_date").commit()
        assertEquals(Result.failure(), run(OnlineOfflineCheckerWork::class.java))
    }

    @Test
    fun reviewWorkerSendsTheStoredTextAndClearsIt() {
        prefs.edit().putString("review_user_text", "<b>Feedback:</b> more levels").commit()
        // Nothing listens on the service's port yet, so sending fails; the stored text survives,
        // as the next run sends it.
        assertEquals(Result.failure(), run(SendUserReviewWorker::class.java)) // no server: an error

        val server = ReviewServer(Uri.parse(app.getString(R.string.review_service_url)).port).start()
        try {
            assertEquals(Result.success(), run(SendUserReviewWorker::class.java))
            assertEquals(listOf("<b>Feedback:</b> more levels"), server.messages)
            assertEquals("", prefs.getString("review_user_text", null))
            // A further run finds only the empty text and asks to be retried instead of sending.
            assertEquals(Result.retry(), run(SendUserReviewWorker::class.java)) // refused: empty text
        } finally {
            server.stop()
        }
    }
}
