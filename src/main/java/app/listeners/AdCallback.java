/*
 * Reacts to the show and dismiss events of a full-screen interstitial ad. Each instance is bound
 * either to one of seven game fragments plus a completion function, or to a mediation adapter plus
 * its listener, and the integer type set by the constructor decides which casts each event method
 * applies to target and callback. When a game ad shows, the fragment's ad reference is cleared and
 * a stored ad-seen count goes up by one; the memory game also asks for its next ad. When a game ad
 * is dismissed, the reference is cleared and the completion function runs. The mediation variant
 * only relays opened and closed events to its listener, passing the adapter.
 */
package app.listeners;

import androidx.fragment.app.Fragment;

import com.bellaren.matematika.ui.fragments.games.battle.BattleGameFragment;
import com.bellaren.matematika.ui.fragments.games.fastmath.FastMathGameFragment;
import com.bellaren.matematika.ui.fragments.games.game_2048.ui.view.Game2048FragmentScreen;
import com.bellaren.matematika.ui.fragments.games.hardmath.HardMathGameFragment;
import com.bellaren.matematika.ui.fragments.games.memory.MemoryGameFragment;
import com.bellaren.matematika.ui.fragments.games.multtable.MultiplicationGameFragment;
import com.bellaren.matematika.ui.fragments.games.truefalse.TrueFalseGameFragment;
import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialListener;

import timber.log.Timber;

import app.preferences.UserPreferences;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

// Clears a game fragment's interstitial ad when it is shown or closed, or forwards the events to the mediation listener
public final class AdCallback extends FullScreenContentCallback {

    // 0-6 select the game fragment, 7 the mediation adapter
    public final int type;
    /**
     * Both are held as Object so one field pair serves both constructors; the casts in the event
     * methods hold only when type matches what was stored, e.g. type 2 needs a
     * Game2048FragmentScreen target and a Function0 callback.
     */
    public final Object target, callback;

    /**
     * type must be 0-6 and agree with the fragment's class as listed in the switches; 7 or any
     * value outside 0-6 takes the default branches, which cast target to the mediation adapter and
     * fail with ClassCastException for a fragment.
     */
    public AdCallback(Fragment target, kotlin.jvm.functions.Function0<Unit> callback, int type){
        super();
        this.type = type;
        this.target = target;
        this.callback = callback;
    }
    /**
     * Type is fixed at 7, so every event goes to the default branches and is relayed to
     * mRemoteAdListener.
     */
    public AdCallback(com.google.ads.mediation.AbstractAdViewAdapter target, MediationInterstitialListener mRemoteAdListener){
        super();
        this.type = 7;
        this.target = target;
        this.callback = mRemoteAdListener;
    }
    @Override
    public void onAdDismissedFullScreenContent() {
        // Runs when the user closes the ad; each game branch nulls the fragment's interstitialAd
        // before invoking the callback, so the callback already runs with no ad stored.
        switch (type){
            case 0:
//                battle
                ((BattleGameFragment) target).interstitialAd = null;
                Timber.d("");
                ((kotlin.jvm.functions.Function0<Unit>) this.callback).invoke();
                break;
            case 1:
//                fastmath
                ((FastMathGameFragment) target).interstitialAd = null;
                Timber.d("");
                ((kotlin.jvm.functions.Function0<Unit>) this.callback).invoke();
                break;
            case 2:
//                2048
                ((Game2048FragmentScreen) target).interstitialAd = null;
                Timber.d("");
                ((kotlin.jvm.functions.Function0<Unit>) this.callback).invoke();
                break;
            case 3:
//                    hard math
                ((HardMathGameFragment) target).interstitialAd = null;
                Timber.d("");
                ((kotlin.jvm.functions.Function0<Unit>) this.callback).invoke();
                break;
            case 4:
//                memory
                ((MemoryGameFragment) target).interstitialAd = null;
                Timber.d("");
                ((kotlin.jvm.functions.Function0<Unit>) this.callback).invoke();
                break;
            case 5:
//                multiplication
                ((MultiplicationGameFragment) target).interstitialAd = null;
                Timber.d("");
                ((kotlin.jvm.functions.Function0<Unit>) this.callback).invoke();
                break;
            case 6:
//                    true false
                ((TrueFalseGameFragment) target).interstitialAd = null;
                Timber.d("");
                ((kotlin.jvm.functions.Function0<Unit>) this.callback).invoke();
                break;
            default:
//                admob ads
                ((MediationInterstitialListener) callback).onAdClosed((AbstractAdViewAdapter) target);
                break;
        }
    }
    @Override
    public void onAdShowedFullScreenContent() {
        // Runs when the ad appears; each game branch drops the ad reference and raises adSeen by
        // read-then-write, e.g. a stored 4 becomes 5.
        switch (type){
            case 0: {
//                battle
                ((BattleGameFragment) target).interstitialAd = null;
                UserPreferences appPrefs = ((BattleGameFragment) target).appPrefs;
                // The battle fragment exposes appPrefs as a field that may still be unset; in that
                // case an uninitialized-property exception is thrown and nothing is counted, after
                // interstitialAd was already nulled. The other branches read the value through
                // getAppPrefs().
                if (appPrefs == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("appPrefs");
                    throw null;
                }
                appPrefs.setAdSeen(appPrefs.getAdSeen() + 1);
                Timber.d("");
                break;
            }
            case 1: {
//                fastmath
                ((FastMathGameFragment) target).interstitialAd = null;
                UserPreferences appPrefs = ((FastMathGameFragment) target).getAppPrefs();
                appPrefs.setAdSeen(appPrefs.getAdSeen() + 1);
                Timber.d("");
                break;
            }
            case 2: {
//                2048
                ((Game2048FragmentScreen) target).interstitialAd = null;
                UserPreferences appPrefs = ((Game2048FragmentScreen) target).getAppPrefs();
                appPrefs.setAdSeen(appPrefs.getAdSeen() + 1);
                Timber.d("");
                break;
            }
            case 3: {
//                hard math
                ((HardMathGameFragment) target).interstitialAd = null;
                UserPreferences appPrefs = ((HardMathGameFragment) target).getAppPrefs();
                appPrefs.setAdSeen(appPrefs.getAdSeen() + 1);
                Timber.d("");
                break;
            }
            case 4: {
//                memory
                ((MemoryGameFragment) target).interstitialAd = null;
                UserPreferences appPrefs = ((MemoryGameFragment) target).getAppPrefs();
                appPrefs.setAdSeen(appPrefs.getAdSeen() + 1);
                Timber.d("");
                ((MemoryGameFragment) target).loadInterstitialAd();
                break;
            }
            case 5: {
//                multiplication
                ((MultiplicationGameFragment) target).interstitialAd = null;
                UserPreferences appPrefs = ((MultiplicationGameFragment) target).getAppPrefs();
                appPrefs.setAdSeen(appPrefs.getAdSeen() + 1);
                Timber.d("");
                break;
            }
            case 6: {
//                true false
                ((TrueFalseGameFragment) target).interstitialAd = null;
                UserPreferences appPrefs = ((TrueFalseGameFragment) target).getAppPrefs();
                appPrefs.setAdSeen(appPrefs.getAdSeen() + 1);
                Timber.d("");
                break;
            }
            default:
//                admob ads
                ((MediationInterstitialListener) callback).onAdOpened((AbstractAdViewAdapter) target);
                break;
        }
    }
}
