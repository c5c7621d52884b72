/*
 * Reacts to the end of a Firebase task that has no result value by starting a coroutine in the
 * producer scope it was given. If the task succeeds, the work continues in sendChallenge with the
 * stored repository, parameters, user id and challenge. If it fails, the task is passed to
 * emitTaskError. The constructor captures every value the callback needs, because onComplete
 * receives only the task.
 */
package repository;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.BuildersKt;

import kotlinx.coroutines.channels.ProducerScope;
import com.bellaren.matematika.models.Challenge;
import com.bellaren.matematika.models.CreateChallengeParams;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;


public final class ChallengeCreateListener implements OnCompleteListener<Void> {
    public final CreateChallengeParams params;
    public final ProducerScope scope;
    public final ChallengeRepository repository;
    public final String userId;
    public final Challenge challenge;

    public ChallengeCreateListener(ProducerScope resultScope, ChallengeRepository challengeRepository, CreateChallengeParams createChallengeParams, String userId, Challenge challenge) {
        this.scope = resultScope;
        this.repository = challengeRepository;
        this.params = createChallengeParams;
        this.userId = userId;
        this.challenge = challenge;
    }

    @Override
    public final void onComplete(Task task) {
        ProducerScope resultScope = this.scope;
        ChallengeRepository challengeRepository = this.repository;
        CreateChallengeParams createChallengeParams = this.params;
        String userId = this.userId;
        Challenge challenge = this.challenge;
        // Both branches launch a new child coroutine of the producer scope with default start. The
        // callback returns at once, and the follow-up work is tied to the scope's job.
        if (task.isSuccessful()) {
            BuildersKt.launch(resultScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> SendChallengeContinuationKt.sendChallenge(challengeRepository, createChallengeParams, userId, resultScope, challenge, c));
        } else {
            BuildersKt.launch(resultScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> EmitTaskErrorContinuationKt.emitTaskError(resultScope, task, c));
        }
    }
}
