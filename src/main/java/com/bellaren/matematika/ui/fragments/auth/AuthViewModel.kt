/*
 * Exposes five shared flows as plain JVM fields. All of them except signInResults have no buffer
 * and no replay. An emit therefore waits until every active collector has taken the value, and a
 * value emitted while no one collects is dropped. emailRegister runs createAccount in
 * viewModelScope, so the call is cancelled when the view model is cleared.
 */
package com.bellaren.matematika.ui.fragments.auth

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.flow.createAccount
import app.user.coroutines.UserRepositoryImpl
import app.user.coroutines.UserRepository
import com.bellaren.matematika.network.model.NetworkResult
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * Account screens' state: sign-in and account-link results on signInResults, account
 * creation on registerResults, password reset on passwordResetResults.
 */
class AuthViewModel(userRepository: UserRepositoryImpl) : ViewModel() {

    /**
     * Typed as the UserRepository interface, although the constructor receives the
     * UserRepositoryImpl class.
     */
    val repository: UserRepository = userRepository

    @JvmField
    val registerLoading = MutableSharedFlow<NetworkResult<Any?>>()

    @JvmField
    val registerResults = MutableSharedFlow<NetworkResult<Any?>>()

    // Room for one value, since the account-link callback can only tryEmit.
    @JvmField
    val signInResults = MutableSharedFlow<NetworkResult<Any?>>(extraBufferCapacity = 1)

    @JvmField
    val resetRequests = MutableSharedFlow<NetworkResult<Any?>>()

    @JvmField
    val passwordResetResults = MutableSharedFlow<NetworkResult<Any?>>()

    fun emailRegister(email: String, password: String) {
        viewModelScope.launch { createAccount(email, password) }
    }
}
