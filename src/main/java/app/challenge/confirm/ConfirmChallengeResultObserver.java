/*
 * Reacts to each result emitted while a challenge is being confirmed, and drives the screen's
 * start button through its loading, failure and success animations. emit casts each value to
 * NetworkResult and branches on its subtype. Every branch reaches the views through the screen's
 * binding, which must be non-null when a value arrives, or requireNonNull throws. On success, the
 * challenge id from the returned Challenge is wrapped in a ConfirmToBattleAction and passed to
 * UiHelpers.navigateSafe together with the screen's lifecycle scope. A result of any other subtype
 * changes nothing.
 */
package app.challenge.confirm;

import android.graphics.BitmapFactory;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.bellaren.matematika.R;
import com.bellaren.matematika.models.Challenge;
import com.bellaren.matematika.network.model.NetworkResult;
import com.bellaren.matematika.ui.fragments.games.challenge.confirm.ConfirmChallengeScreen;

import com.bellaren.matematika.databinding.FragmentConfirmChallengeBinding;
import app.snackbar.SnackbarFactory;

import java.util.Objects;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import androidx.lifecycle.LifecycleOwnerKt;
import app.utils.UiHelpers;

/**
 * Collects [NetworkResult] states for [ConfirmChallengeScreen] and updates its submit button accordingly.
 *
 * State transitions:
 *  - [NetworkResult.Loading]  → show loading on submit button
 *  - [NetworkResult.Success]  → show success icon, then navigate to challenge battle screen
 *  - [NetworkResult.Error]    → show error icon and a snackbar with the error message
 */
public final class ConfirmChallengeResultObserver implements FlowCollector {

    /**
     * The screen whose binding, context and lifecycle scope every branch uses; it is fixed at
     * construction.
     */
    public final ConfirmChallengeScreen screen;
    public ConfirmChallengeResultObserver(ConfirmChallengeScreen confirmChallengeScreen) {
        this.screen = confirmChallengeScreen;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // This is an unchecked cast, so a value that is not a NetworkResult throws
        // ClassCastException here.
        NetworkResult networkResult = (NetworkResult) obj;
        boolean isError = networkResult instanceof NetworkResult.Error;
        ConfirmChallengeScreen confirmChallengeScreen = this.screen;
        if (isError) {
            FragmentConfirmChallengeBinding optionsViews = confirmChallengeScreen.getBinding();
            Objects.requireNonNull(optionsViews);
            // Ends the loading animation with a red tint and the ic_false bitmap decoded from the
            // app resources.
            optionsViews.startBtn.doneLoadingAnimation(ContextCompat.getColor(confirmChallengeScreen.requireContext(), R.color.red), BitmapFactory.decodeResource(confirmChallengeScreen.requireContext().getResources(), R.drawable.ic_false));
            String message = ((NetworkResult.Error) networkResult).getMessage();
            // A null message still leaves the button red but shows no snackbar.
            if (message != null) {
                FragmentConfirmChallengeBinding messageViews = confirmChallengeScreen.getBinding();
                Objects.requireNonNull(messageViews);
                ConstraintLayout rootLayout = messageViews.root;
                SnackbarFactory.make(rootLayout, message).show();
            }
        } else if (networkResult instanceof NetworkResult.Loading) {
            FragmentConfirmChallengeBinding loadingViews = confirmChallengeScreen.getBinding();
            Objects.requireNonNull(loadingViews);
            // Only starts the animation; a later Error or Success value finishes it through
            // doneLoadingAnimation.
            loadingViews.startBtn.startAnimation();
        } else if (networkResult instanceof NetworkResult.Success) {
            FragmentConfirmChallengeBinding successViews = confirmChallengeScreen.getBinding();
            Objects.requireNonNull(successViews);
            successViews.startBtn.doneLoadingAnimation(ContextCompat.getColor(confirmChallengeScreen.requireContext(), R.color.green), BitmapFactory.decodeResource(confirmChallengeScreen.requireContext().getResources(), R.drawable.ic_done_white_48dp));
            // Assumes the success payload is a Challenge, since any other type fails this cast.
            String challengeId = ((Challenge) ((NetworkResult.Success) networkResult).getData()).getChallengeId();
            // The directions carry the id under the key "challenge_id", as built in
            // ConfirmToBattleAction.getArguments.
            UiHelpers.navigateSafe(confirmChallengeScreen, new ConfirmToBattleAction(challengeId), LifecycleOwnerKt.getLifecycleScope(confirmChallengeScreen));
        }
        // Unit is returned directly, so handling a value never suspends the collector.
        return Unit.INSTANCE;
    }
}
