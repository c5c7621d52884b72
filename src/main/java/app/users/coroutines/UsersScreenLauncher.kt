package app.users.coroutines

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

import com.bellaren.matematika.ui.fragments.games.challenge.users.UsersScreen

/**
 * Runs collectUsersEvents for this screen.
 */
suspend fun UsersScreen.launchUsersEventCollection() {
    // collectUsersEvents is invoked with this screen as its receiver.
    repeatOnLifecycle(Lifecycle.State.STARTED) { collectUsersEvents() }
}
