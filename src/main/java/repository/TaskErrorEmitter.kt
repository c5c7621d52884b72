/*
 * Turns a failed snapshot task into a single NetworkResult.Error on a challenge-list producer and
 * then closes that producer to end the flow.
 */
package repository

import com.bellaren.matematika.models.Challenge
import com.bellaren.matematika.network.model.NetworkResult
import com.google.android.gms.tasks.Task
import com.google.firebase.database.DataSnapshot
import kotlinx.coroutines.channels.ProducerScope

class TaskErrorEmitter(
    private val producerScope: ProducerScope<NetworkResult<List<Challenge>>>,
    private val task: Task<DataSnapshot>
) {
    suspend fun emit() {
        // orEmpty supplies an empty message when the task carries no exception or its exception
        // has no message.
        producerScope.send(NetworkResult.Error(task.exception?.message.orEmpty()))
        producerScope.close()
    }
}
