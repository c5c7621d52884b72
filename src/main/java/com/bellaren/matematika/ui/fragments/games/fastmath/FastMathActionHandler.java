/*
 * Handles the four choices of the fast math continue dialog: ending the round, paying coins,
 * buying coins or watching a rewarded video. Finishing resets the view model's pause flag and
 * answer index. It then either shows an interstitial or calls endRound with the button right away.
 * When an interstitial is shown, an AfterAdAction holding the button is handed to the ad's
 * AdCallback. Paying deducts from the coin balance in app preferences. A video is shown only when
 * the device is online and an ad is already loaded; otherwise a load is requested.
 */
package com.bellaren.matematika.ui.fragments.games.fastmath;

import android.content.Context;

import com.bellaren.matematika.R;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.material.button.MaterialButton;

import app.callbacks.ListenerAdapter;


import androidx.navigation.ActionOnlyNavDirections;

import app.ui.dialogs.ContinueGameListener;

import app.listeners.AdCallback;

import app.network.NetworkStateKt;

import app.games.AfterAdAction;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.navigation.fragment.NavHostFragment;
import app.utils.UiHelpers;

/**
 * Handles the continue dialog's actions for the fast math game. The button is passed on to
 * endRound.
 */
public final class FastMathActionHandler implements ContinueGameListener {
    public final FastMathGameFragment fragment;
    public final MaterialButton button;

    public FastMathActionHandler(FastMathGameFragment fragment, MaterialButton button) {
        this.fragment = fragment;
        this.button = button;
    }

    @Override
    public final void onFinishGame() {
        FastMathGameFragment fastMathGameFragment = this.fragment;
        FastMathViewModel viewModel = fastMathGameFragment.getViewModel();
        viewModel.paused = false;
        viewModel.lastAnswerIndex = -1;
        InterstitialAd interstitialAd = fastMathGameFragment.interstitialAd;
        MaterialButton materialButton = this.button;
        // The interstitial is used only when one is loaded, ads are enabled and more than three
        // answers were correct. For example, exactly 3 correct answers skip the ad and end the
        // round at once.
        if (interstitialAd != null && fastMathGameFragment.getAppPrefs().getShowAds() && fastMathGameFragment.getViewModel().correctCount > 3) {
            AfterAdAction afterAd = new AfterAdAction(1, fastMathGameFragment, materialButton);
            InterstitialAd interstitialAd2 = fastMathGameFragment.interstitialAd;
            if (interstitialAd2 != null) {
                interstitialAd2.setFullScreenContentCallback(new AdCallback(fastMathGameFragment, afterAd, 1));
                // If the fragment is no longer attached, neither the ad nor endRound runs from
                // this method.
                if (fastMathGameFragment.isAdded()) {
                    InterstitialAd interstitialAd3 = fastMathGameFragment.interstitialAd;
                    if (interstitialAd3 != null) {
                        interstitialAd3.show(fastMathGameFragment.requireActivity());
                        return;
                    }
                    return;
                }
                return;
            }
            fastMathGameFragment.loadInterstitialAd();
            return;
        }
        fastMathGameFragment.endRound(materialButton);
    }

    // Spends 5 coins to continue, otherwise opens the coin shop.
    @Override
    public final void onUseCoins() {
        FastMathGameFragment fastMathGameFragment = this.fragment;
        int coins = fastMathGameFragment.getAppPrefs().getCoins();
        // Exactly 5 coins suffice: 5 becomes 0 and play resumes. With 4 coins nothing is deducted
        // and the coin shop opens instead.
        if (coins >= 5) {
            fastMathGameFragment.getAppPrefs().setCoins(coins - 5);
            fastMathGameFragment.continueGame();
            return;
        }
        UiHelpers.navigateSafe(fastMathGameFragment, new ActionOnlyNavDirections(R.id.action_fastMathGameFragment_to_buyCoinsScreen), LifecycleOwnerKt.getLifecycleScope(fastMathGameFragment));
    }

    @Override
    public final void onAddCoins() {
        // Unlike onUseCoins, this navigates through the NavController directly rather than through
        // UiHelpers.navigateSafe.
        NavHostFragment.findNavController(this.fragment).navigate(R.id.action_fastMathGameFragment_to_buyCoinsScreen, null, null);
    }

    @Override
    public final void onWatchVideo() {
        FastMathGameFragment fastMathGameFragment = this.fragment;
        // getContext returns null once the fragment is detached, in which case the tap does
        // nothing.
        Context context = fastMathGameFragment.getContext();
        if (context != null) {
            if (NetworkStateKt.isOnline(context)) {
                RewardedAd rewardedAd = fastMathGameFragment.rewardedAd;
                if (rewardedAd != null) {
                    // The second argument is the listener that receives the earned reward.
                    rewardedAd.show(fastMathGameFragment.requireActivity(), new ListenerAdapter(fastMathGameFragment, 5));
                } else {
                    // With no loaded ad, this tap only starts a load and shows nothing; the user
                    // has to tap again after the ad arrives.
                    fastMathGameFragment.loadRewardedAd();
                }
            } else {
                UiHelpers.showToast(context, context.getString(R.string.no_internet), null, 0);
            }
        }
    }
}
