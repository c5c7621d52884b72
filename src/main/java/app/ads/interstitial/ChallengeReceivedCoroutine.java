package app.ads.interstitial;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bellaren.matematika.models.Challenge;
import com.bellaren.matematika.ui.activities.MainActivity;

import app.continuations.Continuation2;
import app.core.Unit;
import app.coroutines.SuspendLambdaBase;
import app.coroutines.state.CoroutineSingletons;
import app.functions.SuspendAction;
import app.truefalse.Intrinsics;
import app.reminder.MainBinding;
import app.snackbar.SnackbarFactory;

/**
 * Two-argument suspend lambda, a challenge plus a continuation. It shows a snackbar naming the
 * challenger on the main layout root.
 */
public final class ChallengeReceivedCoroutine extends SuspendLambdaBase implements SuspendAction {
    public final MainActivity activity;
    public Object challenge;

    public ChallengeReceivedCoroutine(MainActivity mainActivity, Continuation2 continuation) {
        super(2, continuation);
        this.activity = mainActivity;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        // Each run gets a fresh instance holding its own challenge, so concurrent runs don't share
        // state.
        ChallengeReceivedCoroutine challengeReceivedCoroutine = new ChallengeReceivedCoroutine(this.activity, continuation);
        challengeReceivedCoroutine.challenge = obj;
        return challengeReceivedCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The body never suspends, so it runs to completion here and Unit is returned directly.
        ChallengeReceivedCoroutine challengeReceivedCoroutine = (ChallengeReceivedCoroutine) create((Challenge) obj, (Continuation2) obj2);
        Unit unit = Unit.INSTANCE;
        challengeReceivedCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Intrinsics.throwOnFailure(obj);
        Challenge challenge = (Challenge) this.challenge;
        MainBinding mainBinding = this.activity.binding;
        // The binding must still be set. A challenge that arrives after it is cleared throws.
        Intrinsics.checkNotNull(mainBinding);
        ConstraintLayout constraintLayout = (ConstraintLayout) mainBinding.root;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "getRoot(...)");
        StringBuilder sb2 = new StringBuilder("You received new challenge from ");
        // A null challenger name is appended as the text "null".
        sb2.append(challenge.getChallengerName());
        SnackbarFactory.make(constraintLayout, sb2.toString()).show();
        return Unit.INSTANCE;
    }
}
