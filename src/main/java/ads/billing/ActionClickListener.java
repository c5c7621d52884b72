/*
 * Routes a view click to one of twelve actions, chosen by the integer code given at construction,
 * with target holding the object that action works on. onClick casts target to the type the chosen
 * branch expects, so the code and the target must be passed as a matching pair, or the click fails
 * with a ClassCastException. The actions include starting a purchase, going back, showing or
 * loading a rewarded ad, navigating between screens, spending coins to skip a question, dismissing
 * a dialog and running a callback. Codes outside 0 to 11 make the click do nothing.
 */
package ads.billing;

import android.content.Context;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.bellaren.matematika.R;
import com.bellaren.matematika.ui.fragments.ads.AdsFragment;
import com.bellaren.matematika.ui.fragments.auth.forgot_password.ForgotPasswordActivity;
import com.bellaren.matematika.ui.fragments.auth.register.RegisterActivity;
import com.bellaren.matematika.ui.fragments.buycoins.BuyCoinsFragment;
import com.bellaren.matematika.ui.fragments.coins_energies.EnergiesInfoScreen;
import com.bellaren.matematika.ui.fragments.games.challenge.challenges.ChallengesFragment;
import com.bellaren.matematika.ui.fragments.games.challenge.confirm.ConfirmChallengeScreen;
import com.bellaren.matematika.ui.fragments.games.challenge.confirm.ConfirmChallengeViewModel;
import com.bellaren.matematika.ui.fragments.games.challenge.users.UsersScreen;
import com.bellaren.matematika.ui.fragments.games.fastmath.FastMathGameFragment;
import com.bellaren.matematika.ui.fragments.games.multtable.MultiplicationTableFragment;
import com.google.android.gms.ads.rewarded.RewardedAd;

import app.preferences.UserPreferences;
import app.ui.base.BuyCoinsCallbacks;
import androidx.appcompat.app.AlertDialog;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;
import androidx.navigation.ActionOnlyNavDirections;
import network.NetworkUtils;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.navigation.fragment.NavHostFragment;
import app.utils.UiHelpers;

/**
 * One class serves many buttons, and both fields are final, so each instance stays bound to a
 * single action for its whole life.
 */
public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Only codes 0 through 11 have a branch.
     */
    public final int actionType;
    /**
     * Receiver of the action. Its runtime type must match actionType: for example, code 8 needs a
     * FastMathGameFragment and code 11 needs a Function0.
     */
    public final Object target;

    public ActionClickListener(Object target, int actionType) {
        this.actionType = actionType;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int actionType = this.actionType;
        PasswordTransformationMethod method = null;
        Object target = this.target;
        switch (actionType) {
            case 0:
                {
                    AdsFragment fragment = (AdsFragment) target;
                    com.android.billingclient.api.BillingClient billingClient = fragment.billingClient;
                    // The purchase flow starts only when billingClient exists and is ready.
                    // Otherwise the click does nothing.
                    if (billingClient != null && billingClient.isReady()) {
                        // launchWhenCreated ties the coroutine to the fragment's lifecycle scope,
                        // so the purchase flow waits until the fragment is at least created and is
                        // cancelled along with that scope.
                        LifecycleOwnerKt.getLifecycleScope(fragment).launchWhenCreated(new LaunchPurchaseCoroutine(fragment, null));
                    }
                    return;
                }
            case 1:
                {
                    ForgotPasswordActivity activity = (ForgotPasswordActivity) target;
                    // Codes 1 and 2 both behave like the system back button on their activity.
                    activity.onBackPressed();
                    return;
                }
            case 2:
                {
                    RegisterActivity activity = (RegisterActivity) target;
                    activity.onBackPressed();
                    return;
                }
            case 3:
                {
                    BuyCoinsFragment fragment = (BuyCoinsFragment) target;
                    Context context = fragment.requireContext();
                    // A device that is offline and has no ad in memory gets a no-internet toast.
                    // An ad that is already loaded is shown even while offline.
                    if (!NetworkUtils.isOnline(context) && fragment.rewardedAd == null) {
                        Context toastContext = fragment.requireContext();
                        UiHelpers.showToast(toastContext, null, R.string.no_internet, 1);
                    } else {
                        RewardedAd ad = fragment.rewardedAd;
                        if (ad != null) {
                            // Shows the loaded ad over the hosting activity, with the callbacks
                            // object built around this fragment.
                            ad.show(fragment.requireActivity(), new BuyCoinsCallbacks(fragment));
                        } else {
                            // Reached when the device is online and no ad is loaded yet, so a load
                            // is started instead of a show.
                            fragment.loadRewardedAd(true);
                        }
                    }
                    return;
                }
            case 4:
                {
                    EnergiesInfoScreen screen = (EnergiesInfoScreen) target;
                    // navigateSafe receives the lifecycle scope along with the directions. Codes 4
                    // and 5 differ only in the target and the action id.
                    UiHelpers.navigateSafe(screen, new ActionOnlyNavDirections(R.id.action_energiesInfoScreen_to_buyCoinsFragment),
                            LifecycleOwnerKt.getLifecycleScope(screen));
                    return;
                }
            case 5:
                {
                    ChallengesFragment fragment = (ChallengesFragment) target;
                    UiHelpers.navigateSafe(fragment, new ActionOnlyNavDirections(R.id.action_challengeFragment_to_usersScreen),
                            LifecycleOwnerKt.getLifecycleScope(fragment));
                    return;
                }
            case 6:
                {
                    ConfirmChallengeScreen screen = (ConfirmChallengeScreen) target;
                    ((ConfirmChallengeViewModel) screen.getViewModel()).confirmChallenge(null, null);
                    return;
                }
            case 7:
                {
                    UsersScreen screen = (UsersScreen) target;
                    // Returns to the previous destination on the navigation back stack.
                    NavHostFragment.findNavController(screen).popBackStack();
                    return;
                }
            case 8:
                {
                    FastMathGameFragment fragment = (FastMathGameFragment) target;
                    // Skipping a question costs 2 coins. With 5 coins the check passes and 3
                    // remain; with 1 coin nothing is spent and a toast is shown instead.
                    if (fragment.getAppPrefs().getCoins() >= 2) {
                        UserPreferences prefs = fragment.getAppPrefs();
                        prefs.setCoins(prefs.getCoins() - 2);
                        // Coins are deducted before skipQuestion runs. The empty string and true
                        // are passed through to it unchanged.
                        fragment.skipQuestion("", true);
                    } else {
                        // getContext is used rather than requireContext, so a detached fragment
                        // skips the toast instead of throwing.
                        Context context = fragment.getContext();
                        if (context != null) {
                            UiHelpers.showToast(context, null, R.string.not_enough_coins, 0);
                        }
                    }
                    return;
                }
            case 9:
                {
                    MultiplicationTableFragment fragment = (MultiplicationTableFragment) target;
                    NavHostFragment.findNavController(fragment)
                            .navigate(R.id.action_multiplicationTableGameFragment_to_multiplicationGameFragment, null, null);
                    return;
                }
            case 10:
                {
                    // The holder's element may still be null if no dialog has been stored in it,
                    // which is why it is checked before dismiss.
                    Ref.ObjectRef reviewDialog = (Ref.ObjectRef) target;
                    Object dialog = reviewDialog.element;
                    if (dialog != null) {
                        ((AlertDialog) dialog).dismiss();
                    }
                    return;
                }
            case 11:
                {
                    // Any no-argument callback can be bound this way. Its return value is ignored.
                    Function0 action = (Function0) target;
                    action.invoke();
                    return;
                }
        }
    }
}
