/*
 * Clears a screen's stored full-screen ad when the Google Mobile Ads SDK shows or dismisses that
 * ad, and counts each shown ad in the user's preferences. One callback class serves eight screens,
 * and kind picks the class that target is cast to, so the two must be paired correctly when the
 * callback is built. On show, every branch nulls the screen's ad field and raises the ad-seen
 * count by one through getAppPrefs(). On dismiss, the field is nulled again, and kinds 1 and 2
 * also start a new rewarded-ad load.
 */
package app.ads.interstitial;

import com.bellaren.matematika.ui.activities.MainActivity;
import com.bellaren.matematika.ui.fragments.buycoins.BuyCoinsFragment;
import com.bellaren.matematika.ui.fragments.coins_energies.CoinsInfoScreen;
import com.bellaren.matematika.ui.fragments.games.challenge.result.ChallengeResultScreen;
import com.bellaren.matematika.ui.fragments.games.fastmath.FastMathGameFragment;
import com.bellaren.matematika.ui.fragments.games.multtable.MultiplicationGameFragment;
import com.bellaren.matematika.ui.fragments.games.truefalse.TrueFalseGameFragment;
import com.bellaren.matematika.ui.fragments.gametypes.GameTypesFragment;
import com.google.android.gms.ads.FullScreenContentCallback;

import app.preferences.UserPreferences;
import timber.log.Timber;

public final class ScreenAdCallback extends FullScreenContentCallback {
    /**
     * Selects screen and ad field: 0 MainActivity interstitial, 1 BuyCoinsFragment rewarded, 2
     * CoinsInfoScreen rewarded, 3 ChallengeResultScreen interstitial, 4 FastMathGameFragment
     * interstitial, 5 MultiplicationGameFragment rewarded, 6 TrueFalseGameFragment rewarded, any
     * other value GameTypesFragment interstitial.
     */
    public final int kind;
    /**
     * Must be an instance of the class that kind maps to; a mismatch throws ClassCastException
     * only when the SDK invokes a callback, not at construction.
     */
    public final Object target;

    public ScreenAdCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                ((MainActivity) target).interstitialAd = null;
                return;
            // Only kinds 1 and 2 reload after dismissal, calling loadRewardedAd(false) once the
            // used ad is dropped, so those screens have a fresh rewarded ad requested; every other
            // kind just leaves its field null.
            case 1:
                Timber.i("");
                ((BuyCoinsFragment) target).rewardedAd = null;
                ((BuyCoinsFragment) target).loadRewardedAd(false);
                return;
            case 2:
                Timber.i("");
                ((CoinsInfoScreen) target).rewardedAd = null;
                ((CoinsInfoScreen) target).loadRewardedAd(false);
                return;
            case 3:
                ((ChallengeResultScreen) target).interstitialAd = null;
                Timber.i("");
                return;
            case 4:
                ((FastMathGameFragment) target).interstitialAd = null;
                return;
            case 5:
                ((MultiplicationGameFragment) target).rewardedAd = null;
                return;
            case 6:
                ((TrueFalseGameFragment) target).rewardedAd = null;
                return;
            // Every kind outside 0 to 6, negatives included, lands here and casts target to
            // GameTypesFragment.
            default:
                ((GameTypesFragment) target).interstitialAd = null;
                return;
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        int kind = this.kind;
        Object target = this.target;
        // Nulling the field as soon as the ad shows keeps the screen from showing the same ad
        // object twice; the dismiss callback repeats the assignment, which leaves it null.
        switch (kind) {
            case 0:
                MainActivity activity = (MainActivity) target;
                activity.interstitialAd = null;
                UserPreferences prefs = activity.getAppPrefs();
                // Read-then-write increment: a stored count of 4 becomes 5. Each branch below does
                // the same for its own screen's preferences.
                prefs.setAdSeen(prefs.getAdSeen() + 1);
                return;
            case 1:
                BuyCoinsFragment buyCoinsFragment = (BuyCoinsFragment) target;
                Timber.i("");
                buyCoinsFragment.rewardedAd = null;
                UserPreferences appPrefs = buyCoinsFragment.getAppPrefs();
                appPrefs.setAdSeen(appPrefs.getAdSeen() + 1);
                return;
            case 2:
                CoinsInfoScreen coinsInfoScreen = (CoinsInfoScreen) target;
                Timber.i("");
                coinsInfoScreen.rewardedAd = null;
                UserPreferences appPrefs2 = coinsInfoScreen.getAppPrefs();
                appPrefs2.setAdSeen(appPrefs2.getAdSeen() + 1);
                return;
            case 3:
                ChallengeResultScreen resultScreen = (ChallengeResultScreen) target;
                resultScreen.interstitialAd = null;
                UserPreferences appPrefs3 = resultScreen.getAppPrefs();
                appPrefs3.setAdSeen(appPrefs3.getAdSeen() + 1);
                Timber.i("");
                return;
            case 4:
                FastMathGameFragment fastMathFragment = (FastMathGameFragment) target;
                fastMathFragment.interstitialAd = null;
                UserPreferences appPrefs4 = fastMathFragment.getAppPrefs();
                appPrefs4.setAdSeen(appPrefs4.getAdSeen() + 1);
                return;
            case 5:
                MultiplicationGameFragment multiplicationFragment = (MultiplicationGameFragment) target;
                multiplicationFragment.rewardedAd = null;
                UserPreferences appPrefs5 = multiplicationFragment.getAppPrefs();
                appPrefs5.setAdSeen(appPrefs5.getAdSeen() + 1);
                return;
            case 6:
                TrueFalseGameFragment trueFalseFragment = (TrueFalseGameFragment) target;
                trueFalseFragment.rewardedAd = null;
                UserPreferences appPrefs6 = trueFalseFragment.getAppPrefs();
                appPrefs6.setAdSeen(appPrefs6.getAdSeen() + 1);
                return;
            default:
                GameTypesFragment gameTypesFragment = (GameTypesFragment) target;
                gameTypesFragment.interstitialAd = null;
                UserPreferences appPrefs7 = gameTypesFragment.getAppPrefs();
                appPrefs7.setAdSeen(appPrefs7.getAdSeen() + 1);
                return;
        }
    }
}
