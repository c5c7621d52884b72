/*
 * Coroutine body that writes the status given at construction into
 * new_challenges/<userId>/<challengeId>/status. create copies the repository, ids and status onto
 * a new continuation, and invoke runs that copy with Unit.
 */
package repository;

import com.bellaren.matematika.models.ChallengeStatus;
import kotlin.ResultKt;

public final class SetChallengeStatusCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ChallengeRepository repository;
    public final String userId;
    public final String challengeId;
    /**
     * Passed to setValue unchanged. A null status writes null, which the Realtime Database treats
     * as removing the field.
     */
    public final ChallengeStatus status;

    public SetChallengeStatusCoroutine(ChallengeRepository challengeRepository, String userId, String challengeId, ChallengeStatus challengeStatus, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.repository = challengeRepository;
        this.userId = userId;
        this.challengeId = challengeId;
        this.status = challengeStatus;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new SetChallengeStatusCoroutine(this.repository, this.userId, this.challengeId, this.status, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SetChallengeStatusCoroutine) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result passed in is rethrown before any write is attempted.
        ResultKt.throwOnFailure(result);
        // Returns the Task from setValue without awaiting it. The coroutine finishes once the
        // write is issued, and a rejected write is not reported here.
        return this.repository.database.child("new_challenges").child(this.userId).child(this.challengeId).child("status").setValue(this.status);
    }
}
