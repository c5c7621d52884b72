package app.timers

import app.ads.interstitial.BattleStateCollector
import com.bellaren.matematika.ui.fragments.games.challenge.battle.ChallengeBattleScreen
import com.bumptech.glide.e_2

/**
 * Collects the battle state through the view lifecycle owner
 */
private suspend fun ChallengeBattleScreen.launchBattleEvents() {
    // Kept so the collector gets the screen, since `this` inside the lambda may mean another
    // receiver.
    val currentContext = this

    e_2.W(viewLifecycleOwner) {
        viewModel.state
            .collect(BattleStateCollector(currentContext, 1))
    }
}
