/*
 * Sends one NetworkResult.Success(Unit) to the producer and then closes it.
 */
package repository

import com.bellaren.matematika.network.model.NetworkResult
import kotlinx.coroutines.channels.ProducerScope

class UnitSuccessEmitter(
    private val producerScope: ProducerScope<NetworkResult<Unit>>
) {
    suspend fun emit() {
        // The send suspends until the channel accepts the value, so the close cannot come first.
        producerScope.send(NetworkResult.Success(Unit))
        producerScope.close()
    }
}
