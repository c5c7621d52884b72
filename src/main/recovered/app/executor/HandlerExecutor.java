/*
 * Adapts a target object to Executor and chooses the route by kind on every execute call. Kind 0
 * posts the task to the Handler in a HandlerHolder target; any other kind wraps the task and hands
 * it to the target as an Executor.
 */
package app.executor;

import android.os.Handler;

import java.util.concurrent.Executor;

import app.reminder.HandlerHolder;

public final class HandlerExecutor implements Executor {
    public final int kind;
    public final Object target;

    /**
     * Nothing is checked here; a target of the wrong type for its kind fails with
     * ClassCastException only when execute runs.
     */
    public HandlerExecutor(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                Handler handler = (Handler)((HandlerHolder)obj).handler;
                handler.post(runnable);
                break;
            default:
                ((Executor)obj).execute(new androidx.activity.e_2(runnable, 16));
        }
    }
}
