package challenge

import com.bellaren.matematika.ui.fragments.games.challenge.challenges.ChallengesFragment

suspend fun ChallengesFragment.launchChallengeEvents() {

    // Same owner as the state collector, but this block collects challengesStateFlow instead.
    com.bumptech.glide.e_2.W(viewLifecycleOwner) {
        collectChallengeEvent()
    }

}
