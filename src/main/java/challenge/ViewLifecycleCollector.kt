package challenge

import com.bellaren.matematika.ui.fragments.games.challenge.challenges.ChallengesFragment

suspend fun ChallengesFragment.collectViewLifecycle() {

    // Passes the view's lifecycle owner, not the fragment, with the collecting block.
    com.bumptech.glide.e_2.W(viewLifecycleOwner) {
        collectChallengeState()
    }

}
