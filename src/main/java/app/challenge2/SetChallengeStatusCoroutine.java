package app.challenge2;

import com.bellaren.matematika.models.ChallengeStatus;

/**
 * Writes the status given at construction to new_challenges/<userId>/<challengeId>/status. Only
 * the status node is touched, and the rest of the challenge stays as it is.
 */
public final class SetChallengeStatusCoroutine extends ad.i_2 implements fd.c_2 {
    public final ChallengeRepository repository;
    public final String userId;
    public final String challengeId;
    public final ChallengeStatus status;

    public SetChallengeStatusCoroutine(ChallengeRepository challengeRepository, String userId, String challengeId, ChallengeStatus challengeStatus, yc.e_2 continuation) {
        super(2, continuation);
        this.repository = challengeRepository;
        this.userId = userId;
        this.challengeId = challengeId;
        this.status = challengeStatus;
    }

    @Override
    public final yc.e_2 create(Object value, yc.e_2 continuation) {
        // All four fields are copied, so a run always writes the status fixed at construction.
        return new SetChallengeStatusCoroutine(this.repository, this.userId, this.challengeId, this.status, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SetChallengeStatusCoroutine) create((vf.a0_2) scope, (yc.e_2) continuation)).invokeSuspend(vc.o_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        zc.a_2 suspended = zc.a_2.COROUTINE_SUSPENDED;
        h5.f_2.x0(result);
        // The write task is returned without waiting, so a failed write shows only on that task.
        return this.repository.database.child("new_challenges").child(this.userId).child(this.challengeId).child("status").setValue(this.status);
    }
}
