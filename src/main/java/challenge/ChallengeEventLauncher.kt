package challenge

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

import com.bellaren.matematika.ui.fragments.games.challenge.challenges.ChallengesFragment

suspend fun ChallengesFragment.launchChallengeEvents() {

    // Same owner as the state collector, but this block collects challengesStateFlow instead.
    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        collectChallengeEvent()
    }

}
