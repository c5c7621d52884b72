/*
 * Coroutine body that writes NOT_STARTED into new_challenges/<userId>/<challengeId>/status. create
 * makes a fresh copy bound to a new continuation, and invoke runs that copy with Unit. Each run
 * therefore gets its own instance holding the same repository and ids.
 */
package repository;

import com.bellaren.matematika.models.ChallengeStatus;
import kotlin.ResultKt;

public final class ResetChallengeStatusCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ChallengeRepository repository;
    public final String userId;
    public final String challengeId;

    public ResetChallengeStatusCoroutine(ChallengeRepository challengeRepository, String userId, String challengeId, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.repository = challengeRepository;
        this.userId = userId;
        this.challengeId = challengeId;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new ResetChallengeStatusCoroutine(this.repository, this.userId, this.challengeId, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ResetChallengeStatusCoroutine) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result passed in is rethrown before any write is attempted.
        ResultKt.throwOnFailure(result);
        // Returns the Task from setValue without awaiting it. The coroutine finishes as soon as
        // the write is issued, so a rejected write is not seen here.
        return this.repository.database.child("new_challenges").child(this.userId).child(this.challengeId).child("status").setValue(ChallengeStatus.NOT_STARTED);
    }
}
