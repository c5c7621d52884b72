/*
 * Routes clicks on the disable-ads dialog's buttons by a stored action code. Code 0 navigates from
 * the dialog to the ads fragment via UiHelpers.navigateSafe, using the dialog's lifecycle scope.
 * Every other code dismisses the dialog.
 */
package app.ui.dialogs;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.bellaren.matematika.R;
import com.bellaren.matematika.ui.fragments.dialogs.DisableAdsDialog;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.lifecycle.LifecycleOwnerKt;
import app.utils.UiHelpers;
import kotlin.jvm.internal.Intrinsics;

public final class DisableAdsDialogClickListener implements View.OnClickListener {

    /**
     * Read on every click; any value except 0 means dismiss, so passing 1 or 7 behaves the same.
     */
    public final int action;

    public final DisableAdsDialog dialog;

    public DisableAdsDialogClickListener(DisableAdsDialog disableAdsDialog, int i) {
        this.action = i;
        this.dialog = disableAdsDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                DialogFragment this$0 = this.dialog;
                // Fails with NullPointerException when the dialog field was constructed as null,
                // before any navigation is attempted.
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                UiHelpers.navigateSafe(this$0, new ActionOnlyNavDirections(R.id.action_disableAdsDialog_to_adsFragment), LifecycleOwnerKt.getLifecycleScope(this$0));
                return;
            default:
                DialogFragment this$02 = this.dialog;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                this$02.dismiss();
                return;
        }
    }
}
