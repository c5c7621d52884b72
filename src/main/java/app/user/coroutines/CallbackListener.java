/*
 * Adapts a Kotlin one-argument function so it can serve as both a Play Services task success
 * listener and a LiveData observer. Each path passes the received value unchanged to the callback.
 * `kind` only picks a branch in `onSuccess`, and every branch invokes the callback with the same
 * object. Branches 2 and default first check that the callback is not null.
 */
package app.user.coroutines;

import androidx.lifecycle.Observer;

import com.bellaren.matematika.ui.activities.MainActivity;
import com.bellaren.matematika.ui.fragments.games.memory.MemoryGameFragment;
import com.google.android.gms.tasks.OnSuccessListener;
import kotlin.jvm.internal.Intrinsics;

public final class CallbackListener implements OnSuccessListener, Observer {
    public final kotlin.jvm.functions.Function1 callback;
    public final int kind;


    public CallbackListener(int value, kotlin.jvm.functions.Function1 callback) {
        this.kind = value;
        this.callback = callback;
    }

    @Override
    public final void onChanged(Object obj) {
        int DEFAULT_VALUE = MemoryGameFragment.DEFAULT_VALUE;
        kotlin.jvm.functions.Function1 tmp0 = this.callback;
        // Throws with the message "$tmp0" if the callback is null, before it is invoked.
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        tmp0.invoke(obj);
    }

    @Override
    public final void onSuccess(Object obj) {
        // Any `kind` other than 0, 1 or 2 falls to the default branch, which acts the same as case
        // 2.
        switch (this.kind) {
            case 0:
                this.callback.invoke(obj);
                return;

            case 1:
                this.callback.invoke(obj);
                return;

            case 2:
                int DEFAULT_VALUE = MainActivity.DEFAULT_VALUE;
                kotlin.jvm.functions.Function1 tmp0 = this.callback;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(obj);
                return;

            default:
                int DEFAULT_VALUE2 = MainActivity.DEFAULT_VALUE;
                kotlin.jvm.functions.Function1 tmp02 = this.callback;
                Intrinsics.checkNotNullParameter(tmp02, "$tmp0");
                tmp02.invoke(obj);
        }
    }
}
