package app.users.coroutines

import com.bellaren.matematika.network.model.NetworkResult
import com.bellaren.matematika.ui.fragments.games.challenge.users.UsersViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector that receives NetworkResult and pushes it to the ViewModel's result channel,
 * then sets isLoading=false.
 */
class UsersResultHandler(val viewModel: UsersViewModel) : FlowCollector<NetworkResult<*>> {
    /**
     * Every emitted value goes through handleResult, so each one reaches the channel before
     * isLoading changes.
     */
    override suspend fun emit(value: NetworkResult<*>) = handleResult(value)

    suspend fun handleResult(result: NetworkResult<*>) {
        // send may suspend, so isLoading is set only after the channel accepts the result.
        viewModel.resultChannel.send(result)
        viewModel.isLoading = false
    }
}
