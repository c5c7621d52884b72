/*
 * Holds the saved state of a suspended handleResult call on a UsersResultHandler: the result it
 * resumes with, its resume label and a spare handler slot. Resuming passes control straight back
 * into handleResult.
 */
package app.users.coroutines;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class LoadUsersContinuation extends ContinuationImpl {

    public UsersResultHandler previousViewModel;
    public Object result;
    public int label;
    public final UsersResultHandler viewModel;


    public LoadUsersContinuation(UsersResultHandler usersResultHandler,
                                 Continuation continuation) {
        super(continuation);
        this.viewModel = usersResultHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit so the suspend function resumes instead of starting over.
        this.label |= Integer.MIN_VALUE;
        // handleResult is re-entered with a null first argument and this continuation, which
        // carries the stored result and label.
        return this.viewModel.handleResult(null, this);
    }

}
