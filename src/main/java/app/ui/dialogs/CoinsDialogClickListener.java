/*
 * Handles clicks on the coins dialog's buttons, with the behaviour picked by an action code fixed
 * at construction. Code 0 navigates from the dialog to the coins info screen through
 * UiHelpers.navigateSafe, passing the dialog's lifecycle scope. Any other code dismisses the
 * dialog.
 */
package app.ui.dialogs;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.bellaren.matematika.R;
import com.bellaren.matematika.ui.fragments.dialogs.CoinsDialog;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.lifecycle.LifecycleOwnerKt;
import app.utils.UiHelpers;
import kotlin.jvm.internal.Intrinsics;

public final class CoinsDialogClickListener implements View.OnClickListener {

    /**
     * Only 0 is matched explicitly, so codes such as 1, 2 or -1 all fall to the dismiss branch.
     */
    public final int action;

    public final CoinsDialog dialog;

    public CoinsDialogClickListener(CoinsDialog coinsDialog, int i) {
        this.action = i;
        this.dialog = coinsDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                DialogFragment this$0 = this.dialog;
                // Throws NullPointerException if the constructor was given a null dialog, so that
                // mistake surfaces only on the first click.
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                UiHelpers.navigateSafe(this$0, new ActionOnlyNavDirections(R.id.action_coinsDialog_to_coinsInfoScreen), LifecycleOwnerKt.getLifecycleScope(this$0));
                return;
            default:
                DialogFragment this$02 = this.dialog;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                this$02.dismiss();
                return;
        }
    }
}
