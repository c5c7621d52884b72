/*
 * repeatOnLifecycle restarts collection each time the view reaches STARTED and cancels it when the
 * view drops below. The call returns only once the view lifecycle is destroyed.
 */
package challenge

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

import com.bellaren.matematika.ui.fragments.games.challenge.challenges.ChallengesFragment

suspend fun ChallengesFragment.launchChallengeEventCollection() {

    // Passes the view's lifecycle owner, not the fragment, with the collecting block.
    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        collectChallengeEvents()
    }

}
