package app.auth.flow;

import com.bellaren.matematika.network.model.NetworkResult;
import com.bellaren.matematika.ui.fragments.auth.AuthViewModel;

import common.UnitValue;

import coroutines.SuspendCallback;

import flow.ResultCollector;

import intrinsics.SuspendMarker;

/**
 * Collector that forwards each NetworkResult into one of three view model streams; the index is
 * fixed at construction.
 */
public final class AuthResultHandler implements ResultCollector {
    public final int index;
    public final AuthViewModel viewModel;

    public AuthResultHandler(AuthViewModel authViewModel, int i) {
        this.index = i;
        this.viewModel = authViewModel;
    }

    // Forwards the result to the view model stream chosen by index
    @Override // flow.ResultCollector
    public final Object invoke(Object obj, SuspendCallback continuation) {
        int i = this.index;
        NetworkResult networkResult = (NetworkResult) obj;
        AuthViewModel authViewModel = this.viewModel;
        switch (i) {
            case 0: {
                Object emitted = authViewModel.loginResults.emit(networkResult, continuation);
                // The suspension marker is passed back so the caller can resume after emit
                // completes; otherwise Unit signals that the value was delivered.
                return emitted == SuspendMarker.COROUTINE_SUSPENDED ? emitted : UnitValue.INSTANCE;
            }
            case 1: {
                Object emitted = authViewModel.registerRequests.emit(networkResult, continuation);
                return emitted == SuspendMarker.COROUTINE_SUSPENDED ? emitted : UnitValue.INSTANCE;
            }
            // Every index other than 0 or 1 goes to verificationResults.
            default: {
                Object emitted = authViewModel.verificationResults.emit(networkResult, continuation);
                return emitted == SuspendMarker.COROUTINE_SUSPENDED ? emitted : UnitValue.INSTANCE;
            }
        }
    }
}
