/*
 * Holds the saved result and state label for the repository's `loadUsers` suspend function, and
 * calls `loadUsers` again when the suspended call resumes.
 */
package app.user.coroutines;

public final class SyncContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final UserRepositoryImpl repository;
    public UserRepositoryImpl owner;
    public boolean flag;
    public Object result;
    public int label;


    public SyncContinuation(UserRepositoryImpl userRepositoryImpl, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.repository = userRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit tells loadUsers that it is being resumed
        this.label |= Integer.MIN_VALUE;
        return this.repository.loadUsers(false, this);
    }
}
