/*
 * Suspends until the view lifecycle is destroyed, restarting collectChallengeList on each STARTED
 * and cancelling it on STOPPED, so a stopped view gets no updates.
 */
package challenge

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

import com.bellaren.matematika.ui.fragments.games.challenge.challenges.ChallengesFragment

suspend fun ChallengesFragment.launchChallengeListCollection() {

    // Same owner as the events collector, but this block collects challengesStateFlow instead.
    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        collectChallengeList()
    }

}
