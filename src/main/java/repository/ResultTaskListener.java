/*
 * Turns the end of a Firebase task with no result value into a NetworkResult for a producer scope.
 * For every kind except 0, it sends Success(Unit), or an Error holding the exception's message,
 * straight to the channel and then closes the channel, which ends the stream after one value. Kind
 * 0 instead launches a coroutine that hands success to UnitSuccessEmitter and failure to
 * TaskFailureEmitter, and it leaves the channel open here.
 */
package repository;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.BuildersKt;

import kotlinx.coroutines.channels.ProducerScope;
import kotlinx.coroutines.channels.ChannelsKt;
import com.bellaren.matematika.network.model.NetworkResult;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import timber.log.Timber;


public final class ResultTaskListener implements OnCompleteListener<Void> {
    /**
     * Picks the branch in onComplete. Kinds 1 and 2 have their own cases, and every other value
     * except 0 takes the default, which does the same send-and-close.
     */
    public final int kind;
    public final ProducerScope scope;

    public ResultTaskListener(ProducerScope resultScope, int kind) {
        this.kind = kind;
        this.scope = resultScope;
    }

    @Override
    public final void onComplete(Task task) {
        Object unit = kotlin.Unit.INSTANCE;
        int kind = this.kind;
        ProducerScope resultScope = this.scope;
        switch (kind) {
            // Kinds 1, 2 and any other value behave alike: they emit Success or Error with the
            // exception message, then close the producer. Kind 2 also logs on
            // success.
            case 1:
                if (task.isSuccessful()) {
                    NetworkResult.Success success = new NetworkResult.Success(unit);
                    ProducerScope producer = resultScope;
                    ChannelsKt.trySendBlocking(producer, success);
                    producer.close(null);
                    break;
                } else {
                    Exception exception = task.getException();
                    // Only the message is carried on. A null exception or a null message gives
                    // Error(null), and the exception's type and stack trace are dropped.
                    NetworkResult.Error error = new NetworkResult.Error(exception != null ? exception.getMessage() : null);
                    ProducerScope producer = resultScope;
                    ChannelsKt.trySendBlocking(producer, error);
                    producer.close(null);
                    break;
                }
            case 2:
                if (task.isSuccessful()) {
                    Timber.tag("USER_DEBUG");
                    Timber.d("");
                    NetworkResult.Success success = new NetworkResult.Success(unit);
                    ProducerScope producer = resultScope;
                    ChannelsKt.trySendBlocking(producer, success);
                    producer.close(null);
                    break;
                } else {
                    Exception exception = task.getException();
                    NetworkResult.Error error = new NetworkResult.Error(exception != null ? exception.getMessage() : null);
                    ProducerScope producer = resultScope;
                    ChannelsKt.trySendBlocking(producer, error);
                    producer.close(null);
                    break;
                }
            default:
                if (task.isSuccessful()) {
                    NetworkResult.Success success = new NetworkResult.Success(unit);
                    ChannelsKt.trySendBlocking(resultScope, success);
                } else {
                    Exception exception = task.getException();
                    NetworkResult.Error error = new NetworkResult.Error(exception != null ? exception.getMessage() : null);
                    ChannelsKt.trySendBlocking(resultScope, error);
                }
                // Closing without a cause after the send lets collectors finish normally even when
                // an Error was sent. The error travels as a value, not as a channel failure.
                resultScope.close(null);
                break;
            // Kind 0 hands success to a continuation instead of emitting here. A failed task is
            // passed on as a failure, and so is one whose check throws, after it is logged.
            case 0:
                // An exception thrown while checking the task or starting a coroutine is logged
                // under CHALLENGE_DEBUG and answered by launching the failure emitter. The scope
                // still gets the failure path.
                try {
                    if (task.isSuccessful()) {
                        BuildersKt.launch(resultScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> new UnitSuccessEmitter(resultScope).emit(c));
                        break;
                    }
                    BuildersKt.launch(resultScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> new TaskFailureEmitter(resultScope, task).emit(c));
                } catch (Exception e) {
                    Timber.tag("CHALLENGE_DEBUG");
                    e.toString();
                    Timber.e("");
                    BuildersKt.launch(resultScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> new TaskFailureEmitter(resultScope, task).emit(c));
                    return;
                }
        }
    }
}
