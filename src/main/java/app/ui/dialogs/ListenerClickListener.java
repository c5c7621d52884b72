package app.ui.dialogs;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;

/**
 * Forwards a click to one ClickListener callback, chosen by the action code fixed at construction.
 */
public final class ListenerClickListener implements View.OnClickListener {

    public final int action;

    public final ClickListener clickListener;

    public ListenerClickListener(ClickListener clickListener, int i) {
        this.action = i;
        this.clickListener = clickListener;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // 0 starts, 1 skips and 2 retries. Any other value falls through to onDismiss, so an
        // unknown code still calls a callback instead of doing nothing.
        switch (this.action) {
            case 0:
                ClickListener listener = this.clickListener;
                int i = ContinueGameDialog.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(listener, "$listener");
                listener.onStart();
                return;
            case 1:
                ClickListener listener2 = this.clickListener;
                int i2 = ContinueGameDialog.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(listener2, "$listener");
                listener2.onSkip();
                return;
            case 2:
                ClickListener listener3 = this.clickListener;
                int i3 = ContinueGameDialog.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(listener3, "$listener");
                listener3.onRetry();
                return;
            default:
                ClickListener listener4 = this.clickListener;
                int i4 = ContinueGameDialog.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(listener4, "$listener");
                listener4.onDismiss();
                return;
        }
    }
}
