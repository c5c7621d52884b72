package app.users.coroutines

import com.bellaren.matematika.ui.fragments.games.challenge.users.UsersScreen

/**
 * Runs UsersScreenCollector for this screen.
 */
suspend fun UsersScreen.UsersScreenLauncher() {
    // UsersScreenCollector is invoked with this screen as its receiver.
    com.bumptech.glide.e_2.W(this) { UsersScreenCollector() }
}
