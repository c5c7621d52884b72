package app.activities

import app.user.coroutines.LoadTopUsersByPointsJob
import app.user.coroutines.UserRepositoryImpl
import com.bellaren.matematika.ui.activities.MainViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Loads the top users by points and passes the list to [onResult].
 */
public suspend fun LoadUsersTask(vm: MainViewModel, limit: Int, onResult: (List<Any?>) -> Unit) {
    val list = withContext(Dispatchers.IO) { LoadTopUsersByPointsJob(vm.userRepository as UserRepositoryImpl, limit)() }
    Timber.tag("USERS_DEBUG")
    list.size
    Timber.d("")
    // onResult runs back on the caller's dispatcher, not on IO.
    onResult(list)
}
