/*
 * Receives a new challenge count and passes it to the game type list's adapter, redrawing the list
 * only when the count is positive. create builds a fresh instance bound to the same fragment and
 * stores the count argument in it. invoke then runs invokeSuspend on that instance straight away.
 * invokeSuspend never suspends and returns Unit.
 */
package app.gametypes;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import com.bellaren.matematika.ui.fragments.gametypes.GameTypesFragment;

import app.ui.lists.GameTypeAdapter;

import kotlin.jvm.functions.Function2;


import timber.log.Timber;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

public final class ChallengeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * This is set by create from the first invoke argument, before invokeSuspend reads it.
     */
    public int challengeCount;
    public final GameTypesFragment fragment;

    public ChallengeCoroutine(GameTypesFragment gameTypesFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = gameTypesFragment;
    }

    @Override // app.suspend.SuspendLambdaBase
    public final Continuation create(Object obj, Continuation continuation) {
        ChallengeCoroutine challengeCoroutine = new ChallengeCoroutine(this.fragment, continuation);
        // The argument only needs to be a Number. A Long or an Integer both become an int here, so
        // a value outside the int range is truncated.
        challengeCoroutine.challengeCount = ((Number) obj).intValue();
        return challengeCoroutine;
    }

    @Override // app.functions.SuspendAction
    public final Object invoke(Object obj, Object obj2) {
        // Each call works on a new instance, so the count of one emission never carries into
        // another.
        ChallengeCoroutine challengeCoroutine = (ChallengeCoroutine) create(Integer.valueOf(((Number) obj).intValue()), (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        challengeCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override // app.suspend.SuspendLambdaBase
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        int count = this.challengeCount;
        Timber.tag("CHALLENGE_DEBUG");
        Timber.d("");
        GameTypeAdapter gameTypeAdapter = this.fragment.adapter;
        // If the fragment has no adapter yet, the count is dropped and no later step stores it.
        if (gameTypeAdapter != null) {
            // The count is stored even when it is zero or negative. In that case the list is not
            // redrawn, and the new value only shows once something else refreshes the list.
            gameTypeAdapter.newChallengesCount = count;
            if (count > 0) {
                // refresh the list to show the new challenges
                gameTypeAdapter.notifyDataSetChanged();
            }
        }
        return Unit.INSTANCE;
    }
}
