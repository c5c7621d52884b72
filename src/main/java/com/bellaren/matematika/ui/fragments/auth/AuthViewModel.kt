package com.bellaren.matematika.ui.fragments.auth

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.flow.signIn
import app.user.coroutines.UserRepositoryImpl
import app.user.coroutines.UserRepository
import com.bellaren.matematika.network.model.NetworkResult
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * Account screens' state: sign-in and account-link results on registerRequests, account
 * creation on loginResults, password reset on verificationResults.
 */
class AuthViewModel(userRepository: UserRepositoryImpl) : ViewModel() {

    val repository: UserRepository = userRepository

    @JvmField
    val loginRequests = MutableSharedFlow<NetworkResult<Any?>>()

    @JvmField
    val loginResults = MutableSharedFlow<NetworkResult<Any?>>()

    // Room for one value, since the account-link callback can only tryEmit.
    @JvmField
    val registerRequests = MutableSharedFlow<NetworkResult<Any?>>(extraBufferCapacity = 1)

    @JvmField
    val resetRequests = MutableSharedFlow<NetworkResult<Any?>>()

    @JvmField
    val verificationResults = MutableSharedFlow<NetworkResult<Any?>>()

    fun emailRegister(email: String, password: String) {
        viewModelScope.launch { signIn(email, password) }
    }
}
