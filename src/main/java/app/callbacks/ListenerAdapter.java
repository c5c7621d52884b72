/*
 * A single object serves as the Play Games Services-free callback for Firebase task completion, ad
 * consent updates and rewarded ads, for several screens at once. The int given to the constructor
 * picks which branch a callback runs, and the stored object is cast to the type that branch
 * expects, so each caller must pair its tag with the right target. onComplete either runs a
 * success function or finishes Google sign-in for the login screen by saving the user in a
 * coroutine. onConsentInfoUpdateSuccess ignores the tag and drives the consent form for the main
 * activity. onUserEarnedReward either adds the reward to the stored coin count or lets one of four
 * games continue after a rewarded ad.
 */
package app.callbacks;

import android.os.Handler;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;

import com.bellaren.matematika.R;
import com.bellaren.matematika.ui.activities.MainActivity;
import com.bellaren.matematika.ui.fragments.auth.AuthViewModel;
import com.bellaren.matematika.ui.fragments.auth.login.LoginActivity;
import com.bellaren.matematika.ui.fragments.coins_energies.CoinsInfoScreen;
import com.bellaren.matematika.ui.fragments.games.fastmath.FastMathGameFragment;
import com.bellaren.matematika.ui.fragments.games.hardmath.HardMathGameFragment;
import com.bellaren.matematika.ui.fragments.games.multtable.MultiplicationGameFragment;
import com.bellaren.matematika.ui.fragments.games.truefalse.TrueFalseGameFragment;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.ump.UserMessagingPlatform;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.ktx.AuthKt;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.ktx.Firebase;

import app.ads.AdConsentListener;
import app.auth.flow.SaveUserCoroutineKt;
import com.google.android.ump.ConsentInformation.OnConsentInfoUpdateSuccessListener;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import timber.log.Timber;
import androidx.lifecycle.ViewModelKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shared callback object; the tag passed to the constructor selects which behaviour each callback runs.
 */
public final class ListenerAdapter implements OnUserEarnedRewardListener, OnCompleteListener, OnConsentInfoUpdateSuccessListener {

    /**
     * Selects the branch in each switch; any value not listed falls through to default. For
     * example, tag 4 in onUserEarnedReward treats the target as a TrueFalseGameFragment, and tag 3
     * in onComplete treats it as a LoginActivity.
     */
    private final int tag;
    /**
     * Cast on every callback to the type the chosen branch needs; a target of another type makes
     * the cast throw ClassCastException.
     */
    private final Object target;

    /**
     * The target comes first and the tag second; nothing is checked here, so a wrong pairing only
     * shows up when a callback fires.
     */
    public ListenerAdapter(Object first, int tag) {
        this.tag = tag;
        this.target = first;
    }

    @Override
    public void onComplete(Task task) {
        switch (this.tag) {
            case 0 -> {
                Function0 onSuccessListener = (Function0) this.target;
                // The Kotlin null checks fail fast if the function or the task is null, before the
                // task is read.
                Intrinsics.checkNotNullParameter(onSuccessListener, "$onSuccess");
                Intrinsics.checkNotNullParameter(task, "it");
                // Only a successful task runs the function; a failed one is logged and otherwise
                // dropped, so the caller gets no failure callback.
                if (task.isSuccessful()) {
                    onSuccessListener.invoke();
                } else {
                    Timber.tag("USER_DEBUG");
                    Timber.d("");
                }
            }
            default -> {
                // Reached by every tag except 0, so this branch treats the target as the login
                // screen.
                LoginActivity loginActivity = (LoginActivity) this.target;
                int i = LoginActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(loginActivity, "this$0");
                Intrinsics.checkNotNullParameter(task, "task");
                if (task.isSuccessful()) {
                    Timber.tag("AUTH_DEBUG");
                    Timber.d("");
                    // Takes the view model from the activity's holder at call time rather than
                    // keeping a reference of its own.
                    AuthViewModel viewModel = (AuthViewModel) loginActivity.viewModel.getValue();
                    FirebaseUser user = AuthKt.getAuth(Firebase.INSTANCE).getCurrentUser();
                    // Fails if Firebase reports no signed-in user even though the sign-in task
                    // succeeded.
                    Intrinsics.checkNotNull(user);
                    viewModel.getClass();
                    Timber.tag("AUTH_DEBUG");
                    Timber.d("");
                    // The save runs in the view model's scope, so it is cancelled if that view
                    // model is cleared before saveUser finishes; the user is the one read above.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> SaveUserCoroutineKt.saveUser(viewModel, user, continuation));
                } else {
                    // The message comes from resources in the activity's current locale and is
                    // only shown to the user in the toast below.
                    String string = loginActivity.getString(R.string.error_try_later);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    Timber.tag("AUTH_DEBUG");
                    Throwable exception = task.getException();
                    if (exception != null) {
                        exception.getMessage();
                    }
                    Timber.d("");
                    // Crashlytics records the exception's string form; when the task has no
                    // exception the text ends in "null".
                    FirebaseCrashlytics.getInstance().log("Google Sign In Failed " + task.getException());
                    // A duration of 0 is the short toast length.
                    Toast.makeText(loginActivity, string, 0).show();
                }
            }
        }
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        // Runs the same way for every tag, so any listener used for consent updates must hold a
        // MainActivity.
        MainActivity mainActivity = (MainActivity) this.target;
        int i = MainActivity.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        // Built before the branch so that both the direct call and the consent form report to the
        // same listener.
        AdConsentListener listener = new AdConsentListener(mainActivity);
        // When ads may already be requested, no form is loaded and the listener is told directly
        // with a null argument. Otherwise the consent form is loaded and shown if required,
        // and the listener is told when it is dismissed.
        if (UserMessagingPlatform.getConsentInformation(mainActivity).canRequestAds()) {
            listener.onConsentFormDismissed(null);
            return;
        }
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(mainActivity, listener);
    }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        // Tags 3, 5, 6 and 7 have their own branches; every other tag continues the true/false
        // game.
        switch (this.tag) {
            case 3 -> {
                CoinsInfoScreen coinsInfoScreen = (CoinsInfoScreen) this.target;
                int i = CoinsInfoScreen.NO_FLAGS;
                Intrinsics.checkNotNullParameter(coinsInfoScreen, "this$0");
                Intrinsics.checkNotNullParameter(rewardItem, "rewardItem");
                int rewardAmount = rewardItem.getAmount();
                String rewardType = rewardItem.getType();
                Intrinsics.checkNotNullExpressionValue(rewardType, "getType(...)");
                Timber.i("");
                "Ad -> Reward reward type ".concat(rewardType);
                Timber.i("");
                coinsInfoScreen.getAppPrefs().getCoins();
                Timber.i("");
                // Reads the stored coins again, adds the reward amount and writes the sum back;
                // with 40 coins and a reward of 10 the stored value becomes 50.
                coinsInfoScreen.getAppPrefs().setCoins(coinsInfoScreen.getAppPrefs().getCoins() + rewardAmount);
                coinsInfoScreen.getAppPrefs().getCoins();
                Timber.i("");
            }
            case 5 -> {
                // Tag 5 reads the reward only for logging; the amount never changes game state.
                FastMathGameFragment fastMathFragment = (FastMathGameFragment) this.target;
                Handler handler4 = FastMathGameFragment.mainHandler;
                Intrinsics.checkNotNullParameter(fastMathFragment, "this$0");
                Intrinsics.checkNotNullParameter(rewardItem, "rewardItem");
                rewardItem.getAmount();
                String rewardType1 = rewardItem.getType();
                Intrinsics.checkNotNullExpressionValue(rewardType1, "getType(...)");
                Timber.i("");
                "Ad -> Reward reward type ".concat(rewardType1);
                Timber.i("");
                fastMathFragment.getViewModel().getClass();
                // The fast math game only resumes. The other games dismiss the continue dialog,
                // load another rewarded ad and show a question at the current level.
                fastMathFragment.resumeGame();
            }
            case 6 -> {
                HardMathGameFragment hardMathFragment = (HardMathGameFragment) this.target;
                Handler handler2 = HardMathGameFragment.mainHandler;
                Intrinsics.checkNotNullParameter(hardMathFragment, "this$0");
                Intrinsics.checkNotNullParameter(rewardItem, "rewardItem");
                rewardItem.getAmount();
                String rewardType2 = rewardItem.getType();
                Intrinsics.checkNotNullExpressionValue(rewardType2, "getType(...)");
                Timber.i("");
                "Ad -> Reward reward type ".concat(rewardType2);
                Timber.i("");
                hardMathFragment.getViewModel().getClass();
                // Clears the continuing flag before the dialog is dismissed and a new question is
                // shown.
                hardMathFragment.getViewModel().setContinuing(false);
                DialogFragment dialog = hardMathFragment.continueGameDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                // Requests a fresh rewarded ad after the current one has paid out.
                hardMathFragment.loadRewardedAd();
                // The view model's score field is what is passed as the level for the next
                // question.
                hardMathFragment.showQuestion(hardMathFragment.getViewModel().score);
            }
            case 7 -> {
                MultiplicationGameFragment multiplicationFragment = (MultiplicationGameFragment) this.target;
                Handler handler5 = MultiplicationGameFragment.mainHandler;
                Intrinsics.checkNotNullParameter(multiplicationFragment, "this$0");
                Intrinsics.checkNotNullParameter(rewardItem, "rewardItem");
                rewardItem.getAmount();
                String rewardType3 = rewardItem.getType();
                Intrinsics.checkNotNullExpressionValue(rewardType3, "getType(...)");
                Timber.i("");
                "Ad -> Reward reward type ".concat(rewardType3);
                Timber.i("");
                // As with tag 6, the continuing flag is cleared before the dialog closes.
                multiplicationFragment.getViewModel().setContinuing(false);
                DialogFragment dialog = multiplicationFragment.continueDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                multiplicationFragment.loadRewardedAd();
                // This game takes the current level from the fragment itself, not from its view
                // model.
                multiplicationFragment.showQuestion(multiplicationFragment.getCurrentLevel());
            }
            default -> {
                // This branch dismisses the dialog and requests a new ad but does not touch a
                // continuing flag.
                TrueFalseGameFragment trueFalseFragment = (TrueFalseGameFragment) this.target;
                Handler handler = TrueFalseGameFragment.mainHandler;
                Intrinsics.checkNotNullParameter(trueFalseFragment, "this$0");
                Intrinsics.checkNotNullParameter(rewardItem, "rewardItem");
                rewardItem.getAmount();
                String rewardType5 = rewardItem.getType();
                Intrinsics.checkNotNullExpressionValue(rewardType5, "getType(...)");
                Timber.i("");
                "Ad -> Reward reward type ".concat(rewardType5);
                Timber.i("");
                trueFalseFragment.getViewModel().getClass();
                DialogFragment dialog = trueFalseFragment.continueDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                trueFalseFragment.loadRewardedAd();
                // The next question uses the difficulty level computed by the view model at this
                // moment.
                trueFalseFragment.generateQuestion(trueFalseFragment.getViewModel().difficultyLevel());
            }
        }
    }
}
