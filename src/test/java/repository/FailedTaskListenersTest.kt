/*
 * Robolectric test that hands an already failed Play Services task, built with Tasks.forException,
 * straight to each repository listener's onComplete inside a callbackFlow. It checks that the
 * first value the flow emits is a NetworkResult.Error carrying the exception's message.
 */
package repository

import com.bellaren.matematika.network.model.NetworkResult
import com.google.android.gms.tasks.Tasks
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A database task that fails reaches the waiting collector as an error: a challenge score write, a ratings read. */
@RunWith(RobolectricTestRunner::class)
class FailedTaskListenersTest {
    private val denied = Exception("Permission denied")

    @Test
    fun failedScoreWriteAndRatingsReadEndWithAnError() = runBlocking {
        // awaitClose keeps the flow open, so first() can only return what the listener sent;
        // withTimeout turns a listener that sends nothing into a failure after 2 seconds.
        val written = withTimeout(2000) {
            callbackFlow<NetworkResult<Unit>> {
                ResultTaskListener(this, 0).onComplete(Tasks.forException<Void>(denied))
                awaitClose { }
            }.first()
        }
        assertEquals("Permission denied", (written as NetworkResult.Error).message)

        val read = withTimeout(2000) {
            callbackFlow<NetworkResult<Any>> {
                MultiTaskListener(null, ArrayList<Any>(), this).onComplete(Tasks.forException<Any>(denied))
                awaitClose { }
            }.first()
        }
        assertEquals("Permission denied", (read as NetworkResult.Error).message)
    }
}
