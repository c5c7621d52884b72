/*
 * Loads the user rating list sorted by points and exposes it as state, with failures sent as
 * one-shot text events. loadUsersByPoints collects the repository flow in viewModelScope, and each
 * emitted list replaces ratingsState.
 */
package com.bellaren.matematika.ui.fragments.rating

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import timber.log.Timber
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import app.user.coroutines.UserRepository
import app.user.coroutines.UserRepositoryImpl

class RatingViewModel @Inject constructor(
    userRepositoryImpl: UserRepositoryImpl
) : ViewModel() {

    private val userRepository: UserRepository = userRepositoryImpl

    /**
     * Has no replay, so an error message emitted while nobody collects events is dropped, not
     * delivered later.
     */
    @JvmField val eventsBus = MutableSharedFlow<String>()
    val events = eventsBus.asSharedFlow()

    /**
     * Starts as an empty list so observers get a value before the first load.
     */
    @JvmField val ratingsState = MutableStateFlow<Any>(emptyList<Any>())
    val ratings = ratingsState


    fun loadUsersByPoints() {
        val sortField = "points"
        Timber.tag("RATING_DEBUG")
        "loadUsersBy ".plus(sortField)
        Timber.d("")

        viewModelScope.launch {
            // catch sits upstream of collect, so after an error the flow completes and the last
            // list stays until loadUsersByPoints is called again.
            userRepository.getUsersBy(sortField).catch {
                println("error: ${it.localizedMessage}")
                it.printStackTrace()

                eventsBus.emit("error: ${it.localizedMessage}")
            }.collect {
                ratingsState.value = it
            }
        }
    }

}
