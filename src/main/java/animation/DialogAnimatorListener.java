/*
 * Extends AnimatorListenerAdapter so that only onAnimationEnd needs overriding and the other
 * animator events do nothing. Animator calls onAnimationEnd after a cancel too, so a cancelled
 * animation also closes the dialog.
 */
package animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import app.ui.dialogs.ComplaintsDialog;

/**
 * Listens to the complaints dialog's "sent" animation: once it has played to its end the dialog
 * closes. kind 3 is the complaints dialog, the only kind there is.
 */
public final class DialogAnimatorListener extends AnimatorListenerAdapter {
    public final ComplaintsDialog dialog;
    public final int kind;

    public DialogAnimatorListener(ComplaintsDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // dismiss runs only while the dialog is still added. An animation that ends after the
        // dialog has already gone leaves it alone.
        if (dialog.isAdded()) {
            dialog.dismiss();
        }
    }
}
