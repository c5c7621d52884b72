package app.users.coroutines

import app.user.coroutines.SearchUsersByNameJob
import app.user.coroutines.UserRepositoryImpl
import com.bellaren.matematika.network.model.NetworkResult
import com.bellaren.matematika.ui.fragments.games.challenge.users.UsersViewModel
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

/**
 * Emits Loading, runs SearchUsersByNameJob on Dispatchers.IO, sends Success with the result
 * and sets isLoading=false.
 */
suspend fun UsersViewModel.SearchUsers(query: String) {
    // Loading goes out before the search starts, so consumers see it first.
    this.resultChannel.send(NetworkResult.Loading<Any>())

    // Throws ClassCastException if repository is any other implementation.
    val repo = this.repository as UserRepositoryImpl

    // If the job throws, Success is never sent and isLoading stays unchanged.
    val result = withContext(Dispatchers.IO) { SearchUsersByNameJob(repo, query)() }

    this.resultChannel.send(NetworkResult.Success(result))
    // Cleared only after Success has been accepted by the channel.
    this.isLoading = false
}
