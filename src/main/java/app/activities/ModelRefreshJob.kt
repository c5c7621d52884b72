/*
 * Runs UploadRatingCoroutine against the user repository on the IO dispatcher, but only when a
 * current user exists.
 */
package app.activities

import app.user.coroutines.UserRepositoryImpl
import app.user.coroutines.UploadRatingCoroutine
import com.bellaren.matematika.ui.activities.MainViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun modelRefreshJob(model: MainViewModel) {
    // Throws ClassCastException if userRepository is not a UserRepositoryImpl.
    val profileModel = model.userRepository as UserRepositoryImpl
    // A null current user means nothing runs and the function returns at once.
    if (profileModel.user.currentUser() != null)
        withContext(Dispatchers.IO) { UploadRatingCoroutine(profileModel, null).invoke(this, null) }
}
