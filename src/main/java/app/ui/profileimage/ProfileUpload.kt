/*
 * Runs in viewModelScope, so clearing the view model cancels the upload. A job fills a callback
 * flow with the write's outcome, and a collector forwards each emission.
 */
package app.ui.profileimage

import androidx.lifecycle.viewModelScope
import app.challenge.BattleStateCollector
import app.user.coroutines.UpdatePlayerDataJob
import app.user.coroutines.UserRepositoryImpl
import com.bellaren.matematika.network.model.NetworkResult
import com.bellaren.matematika.ui.fragments.profile.ProfileViewModel
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.launch

/**
 * Writes [updates] under the player's players/<key> and reports Loading, then the result, on
 * [ProfileViewModel.requests] (observeEditProfile, ProfileUploadCollector).
 */
fun ProfileViewModel.uploadProfile(updates: Map<String, Any?>) {
    viewModelScope.launch {
        // Sent before the write starts, so observers can show progress first.
        _requests.send(NetworkResult.Loading<Unit>())
        callbackFlow { UpdatePlayerDataJob(userRepository as UserRepositoryImpl, updates)(this) }
            .collect(BattleStateCollector(this@uploadProfile, 6))
    }
}
