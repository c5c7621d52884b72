/*
 * Serves the continue dialog of two game screens from one class. It casts owner to the hard math
 * or multiplication fragment by kind and reads that fragment's preferences, ads and dialog through
 * the small accessors. Finishing and spending coins first go through closeOffer, which clears the
 * view model's continuing flag and dismisses the dialog. The round end itself is a
 * DeferredFragmentAction, run at once or by AdCallback after the interstitial. Coins resume with a
 * new question, and a rewarded video hands its reward to ListenerAdapter.
 */
package app.games;

import android.content.Context;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.bellaren.matematika.R;
import com.bellaren.matematika.ui.fragments.games.hardmath.HardMathGameFragment;
import com.bellaren.matematika.ui.fragments.games.multtable.MultiplicationGameFragment;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;

import androidx.navigation.fragment.NavHostFragment;

import app.callbacks.ListenerAdapter;
import app.listeners.AdCallback;
import app.network.NetworkStateKt;
import app.preferences.UserPreferences;
import app.ui.dialogs.ContinueGameListener;
import app.ui.dialogs.ContinueGameDialog;

/**
 * Handles the continue dialog of the hard math game (kind 0) and the multiplication game (kind 1).
 * position is the button that ended the question (0 for a timeout); finishing shows it red through
 * DeferredFragmentAction.
 */
public final class ContinueDialogCallback implements ContinueGameListener {
    /**
     * A HardMathGameFragment for kind 0; any other kind is cast to MultiplicationGameFragment.
     */
    public final Object owner;
    public final int position;
    public final int kind;

    public ContinueDialogCallback(Object owner, int position, int kind) {
        this.owner = owner;
        this.position = position;
        this.kind = kind;
    }

    private Fragment fragment() {
        return (Fragment) owner;
    }

    private UserPreferences prefs() {
        return kind == 0 ? ((HardMathGameFragment) owner).appPrefs : ((MultiplicationGameFragment) owner).appPrefs;
    }

    private ContinueGameDialog dialog() {
        return kind == 0 ? ((HardMathGameFragment) owner).continueGameDialog : ((MultiplicationGameFragment) owner).continueDialog;
    }

    /**
     * A null dialog field is skipped; the continuing flag is cleared either way.
     */
    private void closeOffer() {
        if (kind == 0) {
            ((HardMathGameFragment) owner).getViewModel().setContinuing(false);
        } else {
            ((MultiplicationGameFragment) owner).getViewModel().setContinuing(false);
        }
        ContinueGameDialog dialog = dialog();
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    // Ends the round, after an interstitial when one is loaded, ads are on and the score is above 3.
    @Override
    public final void onFinishGame() {
        closeOffer();
        DeferredFragmentAction finish = new DeferredFragmentAction(position, kind, owner);
        InterstitialAd interstitialAd = kind == 0 ? ((HardMathGameFragment) owner).interstitialAd : ((MultiplicationGameFragment) owner).interstitialAd;
        int score = kind == 0 ? ((HardMathGameFragment) owner).getViewModel().score : ((MultiplicationGameFragment) owner).getCorrectCount();
        // Hard math counts its view model score and multiplication its correct answers: at 3 the
        // round ends at once, at 4 the ad shows first. isAdded guards requireActivity, which
        // throws on a detached fragment.
        if (interstitialAd != null && prefs().getShowAds() && score > 3 && fragment().isAdded()) {
            // The callback is attached before show, so closing the ad runs the same finish action.
            interstitialAd.setFullScreenContentCallback(new AdCallback(fragment(), finish, kind == 0 ? 3 : 5));
            interstitialAd.show(fragment().requireActivity());
            return;
        }
        finish.invoke();
    }

    // Spends 5 coins to go on with a new question.
    @Override
    public final void onUseCoins() {
        UserPreferences prefs = prefs();
        int coins = prefs.getCoins();
        // With 4 coins only a toast shows and the dialog stays open; with 12 coins the balance
        // becomes 7.
        if (coins < 5) {
            Context context = fragment().getContext();
            if (context != null) {
                Toast.makeText(context, R.string.not_enough_coins, Toast.LENGTH_SHORT).show();
            }
            return;
        }
        prefs.setCoins(coins - 5);
        closeOffer();
        // Hard math builds its next question from its score, multiplication from its current
        // level.
        if (kind == 0) {
            HardMathGameFragment hardMath = (HardMathGameFragment) owner;
            hardMath.showQuestion(hardMath.getViewModel().score);
        } else {
            MultiplicationGameFragment multiplication = (MultiplicationGameFragment) owner;
            multiplication.showQuestion(multiplication.getCurrentLevel());
        }
    }

    // Opens the coin shop.
    @Override
    public final void onAddCoins() {
        NavHostFragment.findNavController(fragment()).navigate(R.id.buyCoinsScreen);
    }

    // Shows a rewarded video; its reward continues the game (ListenerAdapter 6 and 7).
    @Override
    public final void onWatchVideo() {
        Context context = fragment().getContext();
        if (context == null) {
            return;
        }
        // Offline, only a toast shows; no ad is shown or loaded.
        if (!NetworkStateKt.isOnline(context)) {
            Toast.makeText(context, R.string.no_internet, Toast.LENGTH_SHORT).show();
            return;
        }
        RewardedAd rewardedAd = kind == 0 ? ((HardMathGameFragment) owner).rewardedAd : ((MultiplicationGameFragment) owner).rewardedAd;
        // Without a loaded ad, this tap only starts a load, and the user must choose again once
        // the ad is ready.
        if (rewardedAd != null) {
            rewardedAd.show(fragment().requireActivity(), new ListenerAdapter(fragment(), kind == 0 ? 6 : 7));
        } else if (kind == 0) {
            ((HardMathGameFragment) owner).loadRewardedAd();
        } else {
            ((MultiplicationGameFragment) owner).loadRewardedAd();
        }
    }
}
