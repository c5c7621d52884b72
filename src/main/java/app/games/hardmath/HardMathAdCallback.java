/*
 * Clears the hard math fragment's stored full-screen ad when it is shown or dismissed, and counts
 * shows in the user's preferences. Kind 0 handles the interstitial ad, and any other kind handles
 * the rewarded ad. Neither dismissal branch starts a reload.
 */
package app.games.hardmath;

import com.bellaren.matematika.ui.fragments.games.hardmath.HardMathGameFragment;
import com.google.android.gms.ads.FullScreenContentCallback;

import app.preferences.UserPreferences;

public final class HardMathAdCallback extends FullScreenContentCallback {
    public final int kind;
    public final HardMathGameFragment fragment;

    public HardMathAdCallback(HardMathGameFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        int kind = this.kind;
        HardMathGameFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                fragment.interstitialAd = null;
                return;
            // Every non-zero kind, negatives included, is treated as the rewarded ad.
            default:
                fragment.rewardedAd = null;
                return;
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        int kind = this.kind;
        HardMathGameFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                fragment.interstitialAd = null;
                UserPreferences prefs = fragment.getAppPrefs();
                prefs.setAdSeen(prefs.getAdSeen() + 1);
                return;
            default:
                fragment.rewardedAd = null;
                UserPreferences prefs2 = fragment.getAppPrefs();
                prefs2.setAdSeen(prefs2.getAdSeen() + 1);
                return;
        }
    }
}
