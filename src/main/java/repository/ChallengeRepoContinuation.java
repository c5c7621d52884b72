/*
 * Holds the suspended state of generateAndSaveQuestions between suspensions, with its locals in
 * reference and key and its resume point in label. invokeSuspend calls that method again with this
 * object as its continuation.
 */
package repository;

import com.google.firebase.database.DatabaseReference;

public final class ChallengeRepoContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public DatabaseReference reference;
    public String key;
    public Object result;
    public int label;
    public final ChallengeRepository repository;

    public ChallengeRepoContinuation(ChallengeRepository challengeRepository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.repository = challengeRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label follows the Kotlin coroutine convention that marks this
        // call as a resumption rather than a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.repository.generateAndSaveQuestions(0, null, null, this);
    }
}
