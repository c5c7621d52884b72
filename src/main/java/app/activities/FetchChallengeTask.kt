package app.activities

import kotlinx.coroutines.flow.callbackFlow
import app.challenge.BattleStateCollector
import repository.ChallengeRepository
import repository.NewChallengeObserver
import com.bellaren.matematika.ui.activities.MainViewModel
import timber.log.Timber

/**
 * Observes new challenges for the given id and handles each one with [BattleStateCollector].
 */
public suspend fun FetchChallengeTask(vm: MainViewModel, id: String) {
    Timber.tag("CHALLENGE_DEBUG")
    Timber.d("")
    // Collects with kind 0, so each new challenge is fetched, sent and reset.
    callbackFlow { NewChallengeObserver(vm.challengeRepository as ChallengeRepository, id).observe(this) }.collect(BattleStateCollector(vm, 0))
}
