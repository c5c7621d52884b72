/*
 * Reports a failed Task to a producer scope as one NetworkResult.Error, then closes the channel.
 */
package repository

import com.bellaren.matematika.network.model.NetworkResult
import com.google.android.gms.tasks.Task
import kotlinx.coroutines.channels.ProducerScope

suspend fun <T> emitTaskError(scope: ProducerScope<NetworkResult<T>>, task: Task<T>) {
    // A task with no exception or message sends an error with empty text.
    scope.send(NetworkResult.Error(task.exception?.message.orEmpty()))
    scope.close()
}
