package app.users.coroutines

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

import com.bellaren.matematika.ui.fragments.games.challenge.users.UsersScreen

/**
 * Runs UsersScreenCollector for this screen.
 */
suspend fun UsersScreen.UsersScreenLauncher() {
    // UsersScreenCollector is invoked with this screen as its receiver.
    repeatOnLifecycle(Lifecycle.State.STARTED) { UsersScreenCollector() }
}
