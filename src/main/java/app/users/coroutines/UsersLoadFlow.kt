package app.users.coroutines

import com.bellaren.matematika.ui.fragments.games.challenge.users.UsersViewModel
import kotlinx.coroutines.flow.collectLatest

/**
 * Collects the searchQuery values through yf.l_2 and hands the latest one to SearchUsersCoroutine.
 */
suspend fun UsersViewModel.UsersLoadFlow() {
    val queryFlow = zf.p_2(yf.l_2(yf.g_2(), this.searchQuery, null))
    // collectLatest cancels an unfinished search when a newer query arrives, so only the latest
    // query's result is sent.
    queryFlow.collectLatest(SearchUsersCoroutine(this, null))
}
