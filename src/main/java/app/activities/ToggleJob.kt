package app.activities

import app.user.coroutines.ProfileViewModelParams
import com.bellaren.matematika.ui.activities.MainViewModel

suspend fun toggleJob(model: MainViewModel, value: Boolean) {
    // Throws ClassCastException if userRepository is not a ProfileViewModelParams.
    val p = model.userRepository as ProfileViewModelParams
    p.toggle(value)
}
