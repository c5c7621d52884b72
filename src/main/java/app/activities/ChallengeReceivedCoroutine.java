/*
 * Coroutine body that shows a snackbar on the main activity's root layout, naming the sender of a
 * newly received challenge. The invoke method casts its first argument to Challenge and builds a
 * fresh instance holding it through create. It then runs invokeSuspend once with Unit. That body
 * never suspends, so invoke always finishes the work before returning Unit. The activity's binding
 * must be non-null when it runs.
 */
package app.activities;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bellaren.matematika.models.Challenge;
import com.bellaren.matematika.ui.activities.MainActivity;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import com.bellaren.matematika.databinding.ActivityMainBinding;
import app.snackbar.SnackbarFactory;

public final class ChallengeReceivedCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivity activity;
    /**
     * Set only by create; invokeSuspend later casts it to Challenge.
     */
    public Object challenge;

    public ChallengeReceivedCoroutine(MainActivity mainActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = mainActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each call gets a new instance carrying its own challenge, so the receiver's own
        // challenge field is left untouched.
        ChallengeReceivedCoroutine challengeReceivedCoroutine = new ChallengeReceivedCoroutine(this.activity, continuation);
        challengeReceivedCoroutine.challenge = obj;
        return challengeReceivedCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Anything other than a Challenge as the first argument fails here with a
        // ClassCastException.
        ChallengeReceivedCoroutine challengeReceivedCoroutine = (ChallengeReceivedCoroutine) create((Challenge) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        challengeReceivedCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value carries a failure; invoke always passes Unit, so that path
        // passes straight through.
        kotlin.ResultKt.throwOnFailure(obj);
        Challenge challenge = (Challenge) this.challenge;
        ActivityMainBinding mainBinding = this.activity.binding;
        Intrinsics.checkNotNull(mainBinding);
        ConstraintLayout constraintLayout = (ConstraintLayout) mainBinding.root;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "getRoot(...)");
        // A challenger name of X yields "You received new challenge from X", and a null name is
        // appended as the text "null".
        StringBuilder sb2 = new StringBuilder("You received new challenge from ");
        sb2.append(challenge.getChallengerName());
        SnackbarFactory.make(constraintLayout, sb2.toString()).show();
        return Unit.INSTANCE;
    }
}
