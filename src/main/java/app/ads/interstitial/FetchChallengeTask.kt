package app.ads.interstitial

import kotlinx.coroutines.flow.callbackFlow
import repository.ChallengeRepository
import repository.NewChallengeObserver
import com.bellaren.matematika.ui.activities.MainViewModel

/**
 * Observes new challenges for the given id and handles each one with [BattleStateCollector].
 */
public suspend fun FetchChallengeTask(vm: MainViewModel, id: String) {
    dh.b_2.a.d("CHALLENGE_DEBUG")
    dh.a_2.a()
    // Collects with kind 0, so each new challenge is fetched, sent and reset.
    callbackFlow { NewChallengeObserver(vm.challengeRepository as ChallengeRepository, id).observe(this) }.collect(BattleStateCollector(vm, 0))
}
