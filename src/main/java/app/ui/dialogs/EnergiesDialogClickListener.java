/*
 * Reacts to clicks on the energies dialog's buttons according to a fixed action code. Code 0 opens
 * the energies info screen via UiHelpers.navigateSafe, tied to the dialog's lifecycle scope. All
 * other codes close the dialog.
 */
package app.ui.dialogs;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.bellaren.matematika.R;
import com.bellaren.matematika.ui.fragments.dialogs.EnergiesDialog;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.lifecycle.LifecycleOwnerKt;
import app.utils.UiHelpers;
import kotlin.jvm.internal.Intrinsics;

public final class EnergiesDialogClickListener implements View.OnClickListener {

    /**
     * Fixed per listener instance; the switch treats 0 as navigate and everything else, for
     * example 1 or -3, as dismiss.
     */
    public final int action;

    public final EnergiesDialog dialog;

    public EnergiesDialogClickListener(EnergiesDialog energiesDialog, int i) {
        this.action = i;
        this.dialog = energiesDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                DialogFragment this$0 = this.dialog;
                // A null dialog passed to the constructor is caught here as a NullPointerException
                // rather than later inside the navigation call.
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                UiHelpers.navigateSafe(this$0, new ActionOnlyNavDirections(R.id.action_energiesDialog_to_energiesInfoScreen), LifecycleOwnerKt.getLifecycleScope(this$0));
                return;
            default:
                DialogFragment this$02 = this.dialog;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                this$02.dismiss();
                return;
        }
    }
}
