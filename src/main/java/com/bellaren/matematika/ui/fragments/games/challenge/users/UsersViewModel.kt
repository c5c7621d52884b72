/*
 * Keeps the users screen's search state and results across view recreation. The screen writes
 * searchQuery, a collector started in init runs for the view model's lifetime, and results travel
 * through resultChannel to whoever collects events.
 */
package com.bellaren.matematika.ui.fragments.games.challenge.users

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bellaren.matematika.models.User
import com.bellaren.matematika.network.model.NetworkResult
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import app.users.coroutines.collectSearchQueries
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import app.user.coroutines.UserRepository
import app.user.coroutines.UserRepositoryImpl

@HiltViewModel
class UsersViewModel @Inject constructor(
    userRepository: UserRepositoryImpl,
    val application: Application
) : ViewModel() {
    val repository: UserRepository = userRepository
    private val eventChannel = Channel<List<User>>()
    val events get() = resultChannel.receiveAsFlow()
    var isLoading = false
    /**
     * Channel() has rendezvous capacity, so each send suspends until a collector of events
     * receives it, and each result reaches only one collector.
     */
    val resultChannel = Channel<NetworkResult<*>>()
    val searchQuery = MutableStateFlow("")

    init {
        // The initial "" query loads the players list, a name searches them (collectSearchQueries).
        viewModelScope.launch { collectSearchQueries() }
    }
}
