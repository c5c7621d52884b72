/*
 * Turns a button click into one ContinueGameListener call, picking the callback by an action code
 * fixed when the listener is built, so one class serves several buttons, each built with its own
 * code.
 */
package app.ui.dialogs;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;

/**
 * Forwards a click to one ContinueGameListener callback, chosen by the action code fixed at
 * construction.
 */
public final class ContinueGameClickListener implements View.OnClickListener {

    public final int action;

    public final ContinueGameListener clickListener;

    /**
     * The code is stored as given with no range check, so an out-of-range code is only noticed at
     * click time, when it falls to the default branch.
     */
    public ContinueGameClickListener(ContinueGameListener clickListener, int i) {
        this.action = i;
        this.clickListener = clickListener;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // 0 watches a video, 1 adds coins and 2 uses coins. Any other value falls through to
        // onFinishGame, so an unknown code still calls a callback instead of doing nothing.
        switch (this.action) {
            case 0:
                ContinueGameListener listener = this.clickListener;
                // Throws NullPointerException at click time if the listener passed in was null,
                // and the callback is not called.
                Intrinsics.checkNotNullParameter(listener, "$listener");
                listener.onWatchVideo();
                return;
            case 1:
                ContinueGameListener listener2 = this.clickListener;
                Intrinsics.checkNotNullParameter(listener2, "$listener");
                listener2.onAddCoins();
                return;
            case 2:
                ContinueGameListener listener3 = this.clickListener;
                Intrinsics.checkNotNullParameter(listener3, "$listener");
                listener3.onUseCoins();
                return;
            default:
                ContinueGameListener listener4 = this.clickListener;
                Intrinsics.checkNotNullParameter(listener4, "$listener");
                listener4.onFinishGame();
                return;
        }
    }
}
