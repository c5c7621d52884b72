/*
 * Interstitial load callback shared by the main activity and several game screens. The type code
 * picks the owner's class: 0 is MainActivity, 1 is the battle screen, 2 is the challenge result
 * screen, 3 is fast math, 4 is 2048, 5 is hard math, 6 is memory, 7 is the multiplication table, 8
 * is true/false, and any other value is the game types screen. On load the ad goes into that
 * owner's interstitialAd field, and a failed load sets the field to null. A type that does not
 * match the target's class throws ClassCastException at the cast.
 */
package app.ads.interstitial;

import com.bellaren.matematika.ui.activities.MainActivity;
import com.bellaren.matematika.ui.fragments.games.battle.BattleGameFragment;
import com.bellaren.matematika.ui.fragments.games.challenge.result.ChallengeResultScreen;
import com.bellaren.matematika.ui.fragments.games.fastmath.FastMathGameFragment;
import com.bellaren.matematika.ui.fragments.games.game_2048.ui.view.Game2048FragmentScreen;
import com.bellaren.matematika.ui.fragments.games.hardmath.HardMathGameFragment;
import com.bellaren.matematika.ui.fragments.games.memory.MemoryGameFragment;
import com.bellaren.matematika.ui.fragments.games.multtable.MultiplicationGameFragment;
import com.bellaren.matematika.ui.fragments.games.truefalse.TrueFalseGameFragment;
import com.bellaren.matematika.ui.fragments.gametypes.GameTypesFragment;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

// Stores or clears the loaded interstitial on the owner chosen by type
public final class InterstitialAdCallback extends InterstitialAdLoadCallback {
    /**
     * Values outside 0 to 8, such as 9 or -1, all fall to the default branch.
     */
    public final int type;
    /**
     * Held as Object and cast per branch, so one class serves all ten owners.
     */
    public final Object target;

    public InterstitialAdCallback(Object obj, int type) {
        this.type = type;
        this.target = obj;
    }

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        int type = this.type;
        Object target = this.target;
        switch (type) {
            case 0:
                // Runs before the cast and store, so a null ad throws here and leaves the owner's
                // field unchanged.
                Intrinsics.checkNotNullParameter(interstitialAd, "interstitialAd");
                ((MainActivity) target).interstitialAd = interstitialAd;
                return;
            case 1:
                Intrinsics.checkNotNullParameter(interstitialAd, "interstitialAd");
                ((BattleGameFragment) target).interstitialAd = interstitialAd;
                return;
            case 2: {
                Intrinsics.checkNotNullParameter(interstitialAd, "interstitialAd");
                ((ChallengeResultScreen) target).interstitialAd = interstitialAd;
                // Only branches 2, 3 and 4 log on load, each with an empty debug message.
                Timber.d("");
                return;
            }
            case 3: {
                Intrinsics.checkNotNullParameter(interstitialAd, "interstitialAd");
                ((FastMathGameFragment) target).interstitialAd = interstitialAd;
                Timber.d("");
                return;
            }
            case 4: {
                Intrinsics.checkNotNullParameter(interstitialAd, "interstitialAd");
                ((Game2048FragmentScreen) target).interstitialAd = interstitialAd;
                Timber.d("");
                return;
            }
            case 5:
                Intrinsics.checkNotNullParameter(interstitialAd, "interstitialAd");
                ((HardMathGameFragment) target).interstitialAd = interstitialAd;
                return;
            case 6:
                Intrinsics.checkNotNullParameter(interstitialAd, "interstitialAd");
                ((MemoryGameFragment) target).interstitialAd = interstitialAd;
                return;
            case 7:
                Intrinsics.checkNotNullParameter(interstitialAd, "interstitialAd");
                ((MultiplicationGameFragment) target).interstitialAd = interstitialAd;
                return;
            case 8:
                Intrinsics.checkNotNullParameter(interstitialAd, "interstitialAd");
                ((TrueFalseGameFragment) target).interstitialAd = interstitialAd;
                return;
            // Only this branch does more than store the ad: it also attaches a ScreenAdCallback
            // built from the same target.
            default:
                Intrinsics.checkNotNullParameter(interstitialAd, "interstitialAd");
                ((GameTypesFragment) target).interstitialAd = interstitialAd;
                // The screen sets its callback before the ad has loaded, so the loaded ad gets it here.
                interstitialAd.setFullScreenContentCallback(new ScreenAdCallback(target, 7));
                return;
        }
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        // Failures use the same type-to-owner mapping as loads, so one instance must keep one type
        // for both callbacks.
        int type = this.type;
        Object target = this.target;
        switch (type) {
            case 0:
                Intrinsics.checkNotNullParameter(loadAdError, "adError");
                ((MainActivity) target).interstitialAd = null;
                return;
            case 1:
                Intrinsics.checkNotNullParameter(loadAdError, "adError");
                ((BattleGameFragment) target).interstitialAd = null;
                return;
            case 2: {
                Intrinsics.checkNotNullParameter(loadAdError, "adError");
                ((ChallengeResultScreen) target).interstitialAd = null;
                Timber.d("");
                return;
            }
            case 3: {
                Intrinsics.checkNotNullParameter(loadAdError, "adError");
                ((FastMathGameFragment) target).interstitialAd = null;
                Timber.d("");
                return;
            }
            case 4: {
                Intrinsics.checkNotNullParameter(loadAdError, "adError");
                ((Game2048FragmentScreen) target).interstitialAd = null;
                Timber.d("");
                return;
            }
            case 5:
                Intrinsics.checkNotNullParameter(loadAdError, "adError");
                ((HardMathGameFragment) target).interstitialAd = null;
                return;
            case 6:
                Intrinsics.checkNotNullParameter(loadAdError, "adError");
                ((MemoryGameFragment) target).interstitialAd = null;
                return;
            case 7:
                Intrinsics.checkNotNullParameter(loadAdError, "adError");
                ((MultiplicationGameFragment) target).interstitialAd = null;
                return;
            case 8:
                Intrinsics.checkNotNullParameter(loadAdError, "adError");
                ((TrueFalseGameFragment) target).interstitialAd = null;
                return;
            default:
                // Unlike the load path, the default failure branch attaches no content callback
                // and only clears the field.
                Intrinsics.checkNotNullParameter(loadAdError, "adError");
                ((GameTypesFragment) target).interstitialAd = null;
                return;
        }
    }
}
