/*
 * Receives NetworkResult values from a flow and turns each one into UI state on the
 * forgot-password activity. Loading shows the loader. Error hides the loader and shows a snackbar
 * with the message, if there is one. Success hides the loader, shows a success toast and finishes
 * the activity. Results of any other type are ignored.
 */
package app.forgotpassword;

import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bellaren.matematika.R;
import com.bellaren.matematika.network.model.NetworkResult;
import com.bellaren.matematika.ui.fragments.auth.forgot_password.ForgotPasswordActivity;

import kotlin.jvm.internal.Intrinsics;

import app.snackbar.SnackbarFactory;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class ResetResultCollector implements FlowCollector {
    public final ForgotPasswordActivity activity;

    public ResetResultCollector(ForgotPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // The cast is unchecked, so a value that is not a NetworkResult throws ClassCastException.
        NetworkResult networkResult = (NetworkResult) obj;
        if (networkResult instanceof NetworkResult.Error) {
            ForgotPasswordActivity.hideLoader(this.activity);
            String str = ((NetworkResult.Error) networkResult).getMessage();
            // With a null message the loader is still hidden, but no snackbar appears.
            if (str != null) {
                ConstraintLayout root = this.activity.getForgotPasswordBinding().root;
                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                SnackbarFactory.make(root, str).show();
            }
        } else if (networkResult instanceof NetworkResult.Loading) {
            ForgotPasswordActivity.showLoader(this.activity);
        } else if (networkResult instanceof NetworkResult.Success) {
            ForgotPasswordActivity.hideLoader(this.activity);
            Toast.makeText(this.activity, this.activity.getString(R.string.reset_password_success), Toast.LENGTH_SHORT).show();
            // Finishing closes the screen after a successful reset, so later results have no
            // visible effect.
            this.activity.finish();
        }
        // Returns right away without suspending, so each emission is handled synchronously.
        return Unit.INSTANCE;
    }
}
