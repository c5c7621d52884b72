/*
 * Loads the challenge list by first emitting a Loading result, then collecting the repository's
 * challenger query on the IO dispatcher through ChallengeResultCollector.
 */
package challenge

import com.bellaren.matematika.network.model.NetworkResult
import com.bellaren.matematika.ui.fragments.games.challenge.challenges.ChallengesViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOn

suspend fun ChallengesViewModel.loadChallengeList() {

    challengeEvents.emit(NetworkResult.Loading<Any>())

    // The non-null assertion throws if no user key is stored.
    val userId = appPrefs.getFirebaseUserKey()!!

    callbackFlow {
        // The observer gets the flow's producer scope to send its results into.
        repository.challengerQueryObserver(userId, this)
    }
        .flowOn(Dispatchers.IO)
        .collect(ChallengeResultCollector(this))

}
