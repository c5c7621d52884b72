/*
 * Routes each value collected from a flow to a screen or view model, chosen by the fixed integer
 * kind and reached by casting target. Kinds 0, 1 and 5 are handled inline. Kinds 2, 4 and 6 pass
 * NetworkResult values into a view model channel through handleNetworkResult. Kinds 3 and 7 render
 * a list through handleChallengeList, and any other kind forwards the value into a ProducerScope's
 * channel. If kind is paired with the wrong target or value type, the casts throw
 * ClassCastException on the first emission.
 */
package app.challenge

import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.viewModelScope
import com.bellaren.matematika.R
import com.bellaren.matematika.data.MathImages
import com.bellaren.matematika.models.Challenge
import com.bellaren.matematika.models.ChallengeBattleState
import com.bellaren.matematika.models.NotifyChallenge
import com.bellaren.matematika.models.UserRating
import com.bellaren.matematika.network.model.NetworkResult
import com.bellaren.matematika.ui.activities.MainViewModel
import com.bellaren.matematika.ui.fragments.games.challenge.battle.ChallengeBattleScreen
import com.bellaren.matematika.ui.fragments.games.challenge.battle.ChallengeBattleViewModel
import com.bellaren.matematika.ui.fragments.games.challenge.challenges.ChallengesFragment
import com.bellaren.matematika.ui.fragments.games.challenge.confirm.ConfirmChallengeViewModel
import com.bellaren.matematika.ui.fragments.games.challenge.result.ChallengeResultScreen
import com.bellaren.matematika.ui.fragments.profile.ProfileViewModel
import app.ads.interstitial.ScreenAdCallback
import repository.ChallengeFetcher
import repository.ChallengeRepository
import repository.ResetChallengeStatusCoroutine
import app.ratings.RatingsFragment
import app.ui.lists.ActionClickListener
import challengeresult.lookupChallenge
import network.NetworkUtils
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector
import nl.dionsegijn.konfetti.core.Party
import nl.dionsegijn.konfetti.core.Position
import nl.dionsegijn.konfetti.core.emitter.Emitter
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.utils.UiHelpers
import timber.log.Timber

/**
 * Flow collector shared by several screens and view models; [kind] selects how
 * an emitted value is handled and what [target] is.
 */
public class BattleStateCollector(
    private val target: Any,
    private val kind: Int
) : FlowCollector<Any?> {

    /**
     * Kinds that send to a channel suspend the collector until send returns, while kind 0 launches
     * its work in the main view model's scope and returns at once.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> { // New challenge notification: load the challenge and mark it as seen
                val notifyChallenge = value as NotifyChallenge
                Timber.tag("CHALLENGE_DEBUG")
                notifyChallenge.toString()
                Timber.d("")
                val vm = target as MainViewModel
                val challengeId = notifyChallenge.challengeId
                // Because the work is launched, emit returns before the fetch ends, so later
                // notifications can be collected meanwhile, and the job is cancelled along with
                // the view model's scope.
                vm.viewModelScope.launch {
                    val challenge = withContext(Dispatchers.IO) {
                        // A null fetch result ends the launched job, so the challenge is neither
                        // sent nor has its status reset.
                        ChallengeFetcher(vm.challengeRepository as ChallengeRepository, challengeId).fetch()
                    } ?: return@launch
                    vm._challenge.send(challenge)
                    // The status reset below runs only after the challenge is in _challenge, and a
                    // missing user key makes this !! throw inside the launched job, after that
                    // send.
                    val userId = vm.appPrefs.firebaseUserKey!!
                    withContext(Dispatchers.IO) {
                        ResetChallengeStatusCoroutine(vm.challengeRepository as ChallengeRepository, userId, challengeId, null).invoke(this, null)
                    }
                }
            }
            // Both casts still run, so a value or target of another type throws even though
            // nothing else happens.
            1 -> { // Battle state updates need no handling here
                value as ChallengeBattleState
                target as ChallengeBattleScreen
            }
            2 -> handleNetworkResult(value as NetworkResult<*>)
            3 -> handleChallengeList(value as List<*>)
            4 -> handleNetworkResult(value as NetworkResult<*>)
            5 -> { // Shows the finished or pending challenge on the result screen
                val challenge = value as Challenge
                target as ChallengeResultScreen
                val imagesData = MathImages().getAllImages()
                // isNew is true when the signed-in user started the challenge, and it decides
                // which score counts as the viewer's own and whether rematch is offered.
                val isNew = target.appPrefs.firebaseUserKey == challenge.challengerId
                // Avatars are found by matching the stored image code against each image type's
                // code; with no match the avatar view is left unchanged.
                imagesData.firstOrNull { image -> image.type.code == challenge.challengerImageCode }?.let {
                    UiHelpers.setImage(target.viewBinding.challengerAvatar, it.imageId)
                }
                imagesData.firstOrNull { image -> image.type.code == challenge.opponentImageCode }?.let {
                    UiHelpers.setImage(target.viewBinding.opponentAvatar, it.imageId)
                }
                target.viewBinding.nameText.text = challenge.challengerName
                target.viewBinding.opponentNameText.text = challenge.opponentName
                target.viewBinding.scoreText.text = "${challenge.challengerScore} : ${challenge.opponentScore}"
                target.viewBinding.battleImg.setVisibility(View.GONE)
                target.viewBinding.resultTxt.setVisibility(View.VISIBLE)
                // Example: at 7 : 5 the challenger sees a win and the opponent a loss, while at 5
                // : 5 isDraw is true and isWin false for both, and the draw text and gray colour
                // are checked first.
                if (challenge.isChallengeCompleted()) {
                    val isDraw = (challenge.challengerScore == challenge.opponentScore)
                    val isWin = if (isNew) challenge.challengerScore > challenge.opponentScore else challenge.opponentScore > challenge.challengerScore
                    target.viewBinding.earnedXpTxt.setVisibility(if (isWin) View.VISIBLE else View.GONE)
                    target.viewBinding.xpTxt.setVisibility(if (isWin) View.VISIBLE else View.GONE)
                    target.viewBinding.resultTxt.text = target.getString(if (isDraw) R.string.draw else if (isWin) R.string.you_won else R.string.you_lost)
                    target.viewBinding.resultTxt.setBackgroundColor(ContextCompat.getColor(target.requireContext(), if (isDraw) R.color.gray else if (isWin) R.color.green else R.color.red))
                    if (isWin) {
                        // Two confetti emitters, each running for three seconds
                        val firstEmitter = Emitter(3L, TimeUnit.SECONDS).perSecond(100)
                        val secondEmitter = Emitter(3L, TimeUnit.SECONDS).perSecond(100)
                        target.viewBinding.confettiView.start(
                            Party(position = Position.Relative(0.0, 0.0), emitter = firstEmitter),
                            Party(position = Position.Relative(1.0, 0.5), emitter = secondEmitter),
                        )
                        // Every emission of a won, completed challenge adds 5 XP, so the same
                        // challenge emitted twice adds 10.
                        target.appPrefs.xp = target.appPrefs.xp + 5
                    }
                    // This runs only when the viewer is the opponent and the challenger scored
                    // higher, that is, when the viewer lost. It then launches lookupChallenge with
                    // the challenger's id in the result screen's view model scope.
                    if (!isNew && challenge.opponentScore < challenge.challengerScore) {
                        val resultViewModel = target.viewModel
                        val userId = challenge.challengerId
                        resultViewModel.viewModelScope.launch { resultViewModel.lookupChallenge(userId) }
                    }
                } else {
                    target.viewBinding.earnedXpTxt.setVisibility(View.GONE)
                    target.viewBinding.xpTxt.setVisibility(View.GONE)
                    target.viewBinding.resultTxt.text = target.getString(R.string.waiting_opponent)
                    target.viewBinding.resultTxt.setBackgroundColor(ContextCompat.getColor(target.requireContext(), R.color.gray))
                }
                // A loaded ad gets ScreenAdCallback of kind 3 before it is shown, and it is shown
                // only while the fragment is added; without an ad, a load starts and nothing is
                // shown on this emission.
                if (target.interstitialAd != null) {
                    target.interstitialAd!!.setFullScreenContentCallback(ScreenAdCallback(target, 3))
                    if (target.isAdded) { target.interstitialAd?.show(target.requireActivity()); }
                } else { target.loadInterstitialAd() }
                // Only the challenger sees rematch, but the click listener carrying this challenge
                // is attached in both cases.
                target.viewBinding.rematch.setVisibility(if (isNew) View.VISIBLE else View.GONE)
                target.viewBinding.rematch
                    .setOnClickListener(ActionClickListener(8, target, challenge))
                target.viewBinding.challengeResultViews.setVisibility(View.VISIBLE)
                target.viewBinding.progressBar.setVisibility(View.GONE)
            }
            6 -> handleNetworkResult(value as NetworkResult<*>)
            7 -> handleChallengeList(value as List<*>)
            // Forwards the value to the producer's channel, with the null placeholder for null values
            else -> (target as ProducerScope<Any?>).send(value)
        }
    }

    /**
     * Only kinds 2, 4 and 6 reach here, and every kind other than 2 and 4 is treated as a
     * ProfileViewModel target.
     */
    private suspend fun handleNetworkResult(value: NetworkResult<*>) {
        when (kind) {
            2 -> { val vm = target as ChallengeBattleViewModel; vm._effect.send(value) }
            4 -> {
                Timber.tag("CHALLENGE_DEBUG")
                value.toString()
                Timber.d("")
                val vm = target as ConfirmChallengeViewModel
                vm._events.send(value)
            }
            else -> { val vm = target as ProfileViewModel; vm._requests.send(value) }
        }
    }

    /**
     * The element casts below are unchecked because of generic erasure, so a list of another
     * element type fails only later, where its items are read.
     */
    @Suppress("UNCHECKED_CAST")
    private fun handleChallengeList(list: List<*>) {
        when (kind) {
            3 -> {
                val fragment = target as ChallengesFragment
                // Exactly one of the list and the empty-state layout is visible, depending on
                // whether the list has items.
                fragment.binding.challengesRv.isVisible = list.isNotEmpty()
                fragment.binding.noChallengesLayout.isVisible = list.isEmpty()
                fragment.adapter?.submitList(list as List<Challenge>)
            }
            else -> {
                Timber.tag("RATING_DEBUG")
                list.size
                Timber.d("")
                val fragment = target as RatingsFragment
                // Reload the rating when nothing is cached and the device is online
                if (list.isEmpty()) {
                    val context = fragment.requireContext()
                    // A reload is requested only when the list is empty and the device reports
                    // being online; offline, the empty list is simply shown.
                    if (NetworkUtils.isOnline(context)) {
                        fragment.viewModel.loadUsersByPoints()
                    }
                }
                fragment.appPrefs.firebaseUserKey
                // The ratings are shown whether or not a reload was requested, so an empty list is
                // rendered in the meantime.
                RatingsFragment.showRatings(fragment, list as List<UserRating>)
            }
        }
    }
}
