/*
 * Handles clicks on the sign-in dialog's buttons using a stored action code. Code 0 starts
 * LoginActivity from the dialog's host and applies a fade animation to that transition. Any other
 * code dismisses the dialog.
 */
package app.ui.dialogs;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.bellaren.matematika.R;
import com.bellaren.matematika.ui.fragments.auth.login.LoginActivity;
import com.bellaren.matematika.ui.fragments.dialogs.SignInDialog;
import kotlin.jvm.internal.Intrinsics;

public final class SignInDialogClickListener implements View.OnClickListener {

    /**
     * 0 launches login; any other value, such as 1, dismisses the dialog instead.
     */
    public final int action;

    public final SignInDialog dialog;

    public SignInDialogClickListener(SignInDialog signInDialog, int i) {
        this.action = i;
        this.dialog = signInDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                SignInDialog this$0 = this.dialog;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.startActivity(new Intent(this$0.getActivity(), LoginActivity.class));
                // overridePendingTransition must follow startActivity to affect that transition;
                // it is skipped when getActivity returns null, leaving the default animation.
                Activity activity = this$0.getActivity();
                if (activity != null) {
                    activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                }
                return;
            default:
                SignInDialog this$02 = this.dialog;
                // Throws NullPointerException if the listener was built with a null dialog.
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                this$02.dismiss();
                return;
        }
    }
}
