package app.activities

import app.user.coroutines.UserRepositoryImpl
import com.bellaren.matematika.ui.activities.MainViewModel

suspend fun toggleJob(model: MainViewModel, value: Boolean) {
    // Throws ClassCastException if userRepository is not a UserRepositoryImpl.
    val p = model.userRepository as UserRepositoryImpl
    p.toggle(value)
}
