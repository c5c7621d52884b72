/*
 * Receives the outcome of loading a rewarded ad and stores it on one of several game fragments,
 * chosen by the integer kind fixed at construction: 0 fast math, 1 hard math, 2 multiplication,
 * any other value true/false. On success the ad goes into the fragment's rewardedAd field and gets
 * a full-screen content callback. On failure only kinds 0 to 2 clear that field. The fragment
 * passed in must match the class its kind implies, or the cast throws ClassCastException.
 */
package app.ads.rewarded;

import androidx.fragment.app.Fragment;

import com.bellaren.matematika.ui.fragments.games.fastmath.FastMathGameFragment;
import com.bellaren.matematika.ui.fragments.games.hardmath.HardMathGameFragment;
import com.bellaren.matematika.ui.fragments.games.multtable.MultiplicationGameFragment;
import com.bellaren.matematika.ui.fragments.games.truefalse.TrueFalseGameFragment;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import app.ads.interstitial.ScreenAdCallback;
import app.games.hardmath.HardMathAdCallback;

public final class GameRewardedAdCallback extends RewardedAdLoadCallback {
    public final int kind;
    public final Fragment fragment;

    public GameRewardedAdCallback(Fragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        int kind = this.kind;
        Fragment fragment = this.fragment;
        // Only kinds 0 to 2 clear a stale ad on failure; for any other kind the true/false
        // fragment keeps whatever ad it held before.
        switch (kind) {
            case 0:
                ((FastMathGameFragment) fragment).rewardedAd = null;
                return;
            case 1:
                ((HardMathGameFragment) fragment).rewardedAd = null;
                return;
            case 2:
                ((MultiplicationGameFragment) fragment).rewardedAd = null;
                return;
            default:
                return;
        }
    }

    @Override
    public final void onAdLoaded(RewardedAd rewardedAd) {
        int kind = this.kind;
        Fragment fragment = this.fragment;
        // Each branch keeps the ad on its fragment and attaches a callback with its own code.
        // ScreenAdCallback gets 4, 5 or 6 for fast math, multiplication and true/false. Hard math
        // uses HardMathAdCallback with 1 instead.
        switch (kind) {
            case 0:
                FastMathGameFragment fastMathGameFragment = (FastMathGameFragment) fragment;
                fastMathGameFragment.rewardedAd = rewardedAd;
                rewardedAd.setFullScreenContentCallback(new ScreenAdCallback(fastMathGameFragment, 4));
                return;
            case 1:
                HardMathGameFragment hardMathGameFragment = (HardMathGameFragment) fragment;
                hardMathGameFragment.rewardedAd = rewardedAd;
                rewardedAd.setFullScreenContentCallback(new HardMathAdCallback(hardMathGameFragment, 1));
                return;
            case 2:
                MultiplicationGameFragment multiplicationGameFragment = (MultiplicationGameFragment) fragment;
                multiplicationGameFragment.rewardedAd = rewardedAd;
                rewardedAd.setFullScreenContentCallback(new ScreenAdCallback(multiplicationGameFragment, 5));
                return;
            // Every kind outside 0 to 2 lands here, so such a callback must have been built with a
            // TrueFalseGameFragment.
            default:
                TrueFalseGameFragment trueFalseGameFragment = (TrueFalseGameFragment) fragment;
                trueFalseGameFragment.rewardedAd = rewardedAd;
                rewardedAd.setFullScreenContentCallback(new ScreenAdCallback(trueFalseGameFragment, 6));
                return;
        }
    }
}
