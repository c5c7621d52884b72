/*
 * Routes the true/false game's continue dialog choices to its fragment, reading ads, coins, the
 * dialog and the timer straight from fragment fields. Ending and skipping leave the game, while
 * coins or a watched video bring a new question. The dialog is dismissed on the coin and finish
 * paths, and its lifecycle scope carries the navigation to the coin shop.
 */
package app.games.truefalse;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.LifecycleOwnerKt;

import com.bellaren.matematika.R;
import com.bellaren.matematika.ui.fragments.games.truefalse.TrueFalseGameFragment;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;

import app.listeners.AdCallback;
import app.ui.dialogs.ContinueGameListener;
import app.ui.dialogs.ContinueGameDialog;
import app.callbacks.ListenerAdapter;

import androidx.navigation.ActionOnlyNavDirections;

import app.network.NetworkStateKt;
import app.utils.UiHelpers;
import kotlin.jvm.internal.Intrinsics;

/**
 * Handles the choices offered by the continue-game dialog.
 */
public final class TrueFalseContinueDialogCallback implements ContinueGameListener {
    /**
     * This is the only state held; every choice reads the fragment's current fields at tap time,
     * not when the callback was made.
     */
    public final TrueFalseGameFragment fragment;

    public TrueFalseContinueDialogCallback(TrueFalseGameFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFinishGame() {
        // Cleared first so the pending-ad state is off whichever path follows.
        this.fragment.getViewModel().adPending = false;
        DialogFragment dialog = this.fragment.continueDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        // The interstitial plays only when one is loaded, ads are enabled and the streak is above
        // 3; a streak of 3 goes straight to the round result, 4 shows the ad.
        if (this.fragment.interstitialAd == null || !this.fragment.getAppPrefs().getShowAds() || this.fragment.getViewModel().streak <= 3) {
            this.fragment.showRoundResult();
            return;
        }
        // Handed to AdCallback so the round result appears after the ad, as it does on the path
        // without an ad.
        kotlin.jvm.functions.Function0<kotlin.Unit> callback = () -> {
            fragment.showRoundResult();
            return kotlin.Unit.INSTANCE;
        };
        InterstitialAd interstitialAd = this.fragment.interstitialAd;
        // Rereads the field after the check above; if it is null here, a load starts instead.
        if (interstitialAd == null) {
            this.fragment.loadInterstitialAd();
            return;
        }
        // The callback must be set before show so closing the ad is handled.
        interstitialAd.setFullScreenContentCallback(new AdCallback(this.fragment, callback, 6));
        // requireActivity throws when detached, so the ad is shown only while the fragment is
        // added.
        if (this.fragment.isAdded()) {
            // The field is read once more right before show, so an ad cleared in between is
            // skipped.
            InterstitialAd interstitialAd2 = this.fragment.interstitialAd;
            if (interstitialAd2 != null) {
                interstitialAd2.show(this.fragment.requireActivity());
            }
        }
    }

    @Override
    public final void onWatchVideo() {
        // Without a context nothing happens; offline shows a toast instead.
        Context context = this.fragment.getContext();
        if (context != null) {
            if (NetworkStateKt.isOnline(context)) {
                RewardedAd rewardedAd = this.fragment.rewardedAd;
                if (rewardedAd != null) {
                    // The dialog is not dismissed here; what the reward does is left to
                    // ListenerAdapter.
                    rewardedAd.show(this.fragment.requireActivity(), new ListenerAdapter(this.fragment, 8));
                    return;
                }
                // No rewarded ad ready yet: loading starts and the user has to tap again.
                this.fragment.loadRewardedAd();
                return;
            }
            // UiHelpers.showToast takes the text as a string, so the resource is resolved here.
            UiHelpers.showToast(context, context.getString(R.string.no_internet), null, Toast.LENGTH_SHORT);
        }
    }

    @Override
    public final void onUseCoins() {
        // Retrying costs 5 coins; with 7 coins the balance becomes 2.
        int coins = this.fragment.getAppPrefs().getCoins();
        // Exactly 5 coins are enough and leave 0.
        if (coins >= 5) {
            this.fragment.getAppPrefs().setCoins(coins - 5);
            DialogFragment dialog = this.fragment.continueDialog;
            if (dialog != null) {
                dialog.dismiss();
            }
            // Preloads the next rewarded ad, then continues with a new question at the current
            // difficulty.
            this.fragment.loadRewardedAd();
            // Spending coins keeps the streak, unlike onAddCoins, which resets it to 0 before
            // leaving.
            this.fragment.generateQuestion(this.fragment.getViewModel().difficultyLevel());
            return;
        }
        // Too few coins leads to the buy-coins screen; continueDialog must be set here, or
        // checkNotNull throws.
        ActionOnlyNavDirections action = new ActionOnlyNavDirections(R.id.action_trueFalseGameFragment_to_buyCoinsScreen);
        ContinueGameDialog continueGameDialog = this.fragment.continueDialog;
        Intrinsics.checkNotNull(continueGameDialog);
        // The dialog's lifecycle scope is passed, not the fragment's, and the dialog is not
        // dismissed before leaving.
        UiHelpers.navigateSafe(this.fragment, action, LifecycleOwnerKt.getLifecycleScope(continueGameDialog));
    }

    @Override
    public final void onAddCoins() {
        // Skipping resets the streak and stops the timer before leaving.
        this.fragment.getViewModel().streak = 0;
        CountDownTimer timer = this.fragment.timer;
        if (timer != null) {
            // A cancelled CountDownTimer never calls onFinish, so the countdown cannot fire after
            // leaving.
            timer.cancel();
        }
        ActionOnlyNavDirections action = new ActionOnlyNavDirections(R.id.action_trueFalseGameFragment_to_buyCoinsScreen);
        ContinueGameDialog continueGameDialog = this.fragment.continueDialog;
        Intrinsics.checkNotNull(continueGameDialog);
        // Opens the same buy-coins destination as onUseCoins; continueDialog must be non-null.
        UiHelpers.navigateSafe(this.fragment, action, LifecycleOwnerKt.getLifecycleScope(continueGameDialog));
    }
}
