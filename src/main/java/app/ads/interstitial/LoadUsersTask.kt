package app.ads.interstitial

import app.user.coroutines.LoadTopUsersByPointsJob
import app.user.coroutines.UserRepositoryImpl
import com.bellaren.matematika.ui.activities.MainViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads the top users by points and passes the list to [onResult].
 */
public suspend fun LoadUsersTask(vm: MainViewModel, limit: Int, onResult: (List<Any?>) -> Unit) {
    val list = withContext(Dispatchers.IO) { LoadTopUsersByPointsJob(vm.userRepository as UserRepositoryImpl, limit)() }
    dh.b_2.a.d("USERS_DEBUG")
    list.size
    dh.a_2.a()
    // onResult runs back on the caller's dispatcher, not on IO.
    onResult(list)
}
