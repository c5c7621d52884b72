package challengeresult

import app.ads.interstitial.BattleStateCollector
import com.bellaren.matematika.ui.fragments.games.challenge.result.ChallengeResultScreen
import com.bumptech.glide.e_2

suspend fun ChallengeResultScreen.launchChallengeResult() {
    // Collects the challenge state within the view's lifecycle owner
    e_2.W(viewLifecycleOwner) {
        // Each challenge the flow emits goes to a BattleStateCollector built for this screen.
        viewModel.challenge.collect(
            BattleStateCollector(this@launchChallengeResult, 5)
        )
    }
}
