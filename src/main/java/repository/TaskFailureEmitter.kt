/*
 * Sends a single NetworkResult.Error built from the exception message of a task of any result type
 * to a Unit producer, then closes it.
 */
package repository

import com.bellaren.matematika.network.model.NetworkResult
import com.google.android.gms.tasks.Task
import kotlinx.coroutines.channels.ProducerScope

class TaskFailureEmitter(
    private val producerScope: ProducerScope<NetworkResult<Unit>>,
    private val task: Task<*>
) {
    suspend fun emit() {
        producerScope.send(NetworkResult.Error(task.exception?.message.orEmpty()))
        // Closing after the send lets the collector receive the error before the flow completes.
        producerScope.close()
    }
}
