/*
 * Looks up one user's rating on the IO dispatcher and, only when a rating comes back, passes it
 * with the increase flag to the remote-rating coroutine, also on IO.
 */
package app.activities

import app.user.coroutines.ApplyRemoteRatingCoroutine
import app.user.coroutines.LoadUserRatingJob
import app.user.coroutines.UserRepositoryImpl
import com.bellaren.matematika.ui.activities.MainViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Loads the rating of the given user and, if one exists, applies it through the user repository.
 */
public suspend fun SubmitRatingTask(id: String, vm: MainViewModel, increase: Boolean) {
    Timber.tag("USER_DEBUG")
    Timber.d("")
    Timber.tag("USER_DEBUG")
    Timber.d("")
    // A null rating returns at once, so no rating update is attempted for an unknown id.
    val rating = withContext(Dispatchers.IO) { LoadUserRatingJob(vm.userRepository as UserRepositoryImpl, id)() } ?: return
    Timber.tag("USER_DEBUG")
    rating.toString()
    Timber.d("")
    withContext(Dispatchers.IO) { ApplyRemoteRatingCoroutine(vm.userRepository as UserRepositoryImpl, increase, rating, null).invoke(this, null) }
}
