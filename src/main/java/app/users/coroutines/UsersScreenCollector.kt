package app.users.coroutines

import com.bellaren.matematika.ui.fragments.games.challenge.users.UsersScreen

/**
 * Collects the ViewModel's events and dispatches them to UsersStateCollector.
 */
suspend fun UsersScreen.collectUsersEvents() {
    // collect suspends here until the events flow completes or this coroutine is cancelled.
    this.viewModel.events.collect(UsersStateCollector(this))
}
