package app.activities

import app.user.coroutines.UserRepositoryImpl
import app.user.coroutines.PushUserCoroutine
import com.bellaren.matematika.ui.activities.MainViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Pushes the current user through the user repository on the IO dispatcher.
 */
public suspend fun LoadRatingTask(vm: MainViewModel) {
    // This suspends the caller until the push finishes on IO.
    withContext(Dispatchers.IO) { PushUserCoroutine(vm.userRepository as UserRepositoryImpl, null).invoke(this, null) }
}
