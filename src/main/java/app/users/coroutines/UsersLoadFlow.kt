package app.users.coroutines

import com.bellaren.matematika.ui.fragments.games.challenge.users.UsersViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce

/**
 * Collects the searchQuery values, debounced, and hands the latest one to SearchUsersCoroutine.
 */
suspend fun UsersViewModel.collectSearchQueries() {
    val queryFlow = this.searchQuery.debounce(300)
    // collectLatest cancels an unfinished search when a newer query arrives, so only the latest
    // query's result is sent.
    queryFlow.collectLatest(SearchUsersCoroutine(this, null) as suspend (String) -> Unit)
}
