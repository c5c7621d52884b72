/*
 * Re-emits each NetworkResult collected from an upstream flow into one of three shared streams on
 * AuthViewModel, so one class can serve the register, sign-in and password-reset flows. The
 * caller's continuation goes straight to the target stream's emit, so any suspension there is
 * passed through.
 */
package app.auth.flow;

import com.bellaren.matematika.network.model.NetworkResult;
import com.bellaren.matematika.ui.fragments.auth.AuthViewModel;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class AuthResultHandler implements FlowCollector {
    /**
     * 0 selects registerResults and 1 selects signInResults; any other value, negative included,
     * selects passwordResetResults.
     */
    public final int index;
    public final AuthViewModel viewModel;

    public AuthResultHandler(AuthViewModel authViewModel, int i) {
        this.index = i;
        this.viewModel = authViewModel;
    }

    // Forwards the result to the view model stream chosen by index
    @Override
    public final Object emit(Object obj, Continuation continuation) {
        int i = this.index;
        // The upstream must emit NetworkResult values; anything else fails this cast with
        // ClassCastException.
        NetworkResult networkResult = (NetworkResult) obj;
        AuthViewModel authViewModel = this.viewModel;
        switch (i) {
            case 0: {
                Object emitted = authViewModel.registerResults.emit(networkResult, continuation);
                // If the stream had to suspend, the COROUTINE_SUSPENDED marker is handed back so
                // the caller suspends too; otherwise Unit reports that the value was delivered.
                return emitted == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? emitted : Unit.INSTANCE;
            }
            case 1: {
                Object emitted = authViewModel.signInResults.emit(networkResult, continuation);
                return emitted == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? emitted : Unit.INSTANCE;
            }
            // Every index other than 0 or 1 goes to passwordResetResults.
            default: {
                Object emitted = authViewModel.passwordResetResults.emit(networkResult, continuation);
                return emitted == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? emitted : Unit.INSTANCE;
            }
        }
    }
}
