package app.users.coroutines

import app.user.coroutines.LoadPlayersJob
import app.user.coroutines.UserRepositoryImpl
import com.bellaren.matematika.network.model.NetworkResult
import com.bellaren.matematika.ui.fragments.games.challenge.users.UsersViewModel
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.callbackFlow

/**
 * Emits Loading to the result channel, then collects the repository's user flow
 * into UsersResultHandler.
 */
suspend fun UsersViewModel.FetchUsers() {
    // Emit Loading state to channel
    this.resultChannel.send(NetworkResult.Loading<Any>())

    // Throws ClassCastException if repository is any other implementation.
    val repo = this.repository as UserRepositoryImpl
    // Loading is sent first, so consumers see it before any repository result; flowOn moves only
    // upstream work to Dispatchers.IO, collection stays here.
    callbackFlow { LoadPlayersJob(repo)(this) }
        .flowOn(Dispatchers.IO)
        .collect(UsersResultHandler(this))
}
