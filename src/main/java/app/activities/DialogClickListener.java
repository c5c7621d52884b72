/*
 * Dialog button listener that either closes the main activity or hands the click on to the
 * push-notification upgrade prompt, depending on action.
 */
package app.activities;

import android.content.DialogInterface;

import com.bellaren.matematika.ui.activities.MainActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Action 0 finishes the MainActivity held as target. Any other action passes target, dialog and
 * button index to GooglePlayServicesUpgradePromptSkip.onClick, and target must then be a
 * GooglePlayServicesUpgradePrompt.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int action;
    public final Object target;

    public DialogClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int action = this.action;
        Object target = this.target;
        switch (action) {
            case 0:
                MainActivity mainActivity = (MainActivity) target;
                // The cast just above already throws ClassCastException if target is not a
                // MainActivity, and this check then rejects null.
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                mainActivity.finish();
                break;
            default:
                // The button index arrives unchanged, so the skip handler sees the same which
                // value the dialog reported.
                com.onesignal.notifications.internal.registration.impl.GooglePlayServicesUpgradePromptSkip.onClick(
                        (com.onesignal.notifications.internal.registration.impl.GooglePlayServicesUpgradePrompt) target, dialogInterface, which);
                break;
        }
    }
}
