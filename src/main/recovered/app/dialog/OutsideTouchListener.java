/*
 * Decides whether a touch on the dialog's decor view lands outside its visible content and, if so,
 * forwards a rewritten copy of the event to the dialog's own touch handling.
 */
package app.dialog;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public final class OutsideTouchListener implements View.OnTouchListener {

    public final Dialog dialog;

    /**
     * Only the left and top insets are kept: they shift the content box, and the content view's
     * own width and height size it.
     */
    public final int insetLeft;

    public final int insetTop;

    public final int touchSlop;

    public OutsideTouchListener(final Dialog dialog, final Rect dialogInsets) {
        super();
        this.dialog = dialog;
        this.insetLeft = dialogInsets.left;
        this.insetTop = dialogInsets.top;
        this.touchSlop = ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop();
    }

    @Override
    public final boolean onTouch(final View decorView, MotionEvent motionEvent) {
        final View contentView = decorView.findViewById(android.R.id.content);
        final int left = contentView.getLeft();
        // Example: content left 0, insetLeft 24 and width 300 give a box from x 24 to 324.
        final int contentLeft = left + insetLeft;
        final int width = contentView.getWidth();
        final int right = contentLeft + width;
        final int top = contentView.getTop();
        final int contentTop = top + insetTop;
        final int height = contentView.getHeight();
        final int bottom = contentTop + height;
        final RectF content = new RectF(contentLeft, contentTop, right, bottom);
        // touches inside the dialog content are handled normally
        if (content.contains(motionEvent.getX(), motionEvent.getY())) {
            return false;
        }
        final MotionEvent outsideEvent = MotionEvent.obtain(motionEvent);
        // An ACTION_UP (1) outside the box becomes ACTION_OUTSIDE (4); on API 28 and above other
        // actions keep their type.
        if (motionEvent.getAction() == 1) {
            outsideEvent.setAction(4);
        }
        // before API 28 the dialog only detects outside touches from a down event beyond the slop
        if (Build.VERSION.SDK_INT < 28) {
            outsideEvent.setAction(0);
            // -1 - touchSlop on both axes puts the point above and left of the window by more than
            // the slop.
            outsideEvent.setLocation(-1 - touchSlop, -1 - touchSlop);
        }
        decorView.performClick();
        return dialog.onTouchEvent(outsideEvent);
    }
}
