/*
 * Lets code that takes a plain no-argument callback report a finished sign-in: invoking it logs a
 * debug line under AUTH_DEBUG and pushes a success into the view model.
 */
package app.auth.flow;

import com.bellaren.matematika.network.model.NetworkResult;
import com.bellaren.matematika.ui.fragments.auth.AuthViewModel;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import timber.log.Timber;

/**
 * No-argument callback that pushes a Success with a Unit payload onto signInResults.
 */
public final class LoginSuccessAction extends Lambda implements Function0 {
    public final AuthViewModel viewModel;

    public LoginSuccessAction(AuthViewModel authViewModel) {
        super(0);
        this.viewModel = authViewModel;
    }

    @Override
    public final Object invoke() {
        Timber.tag("AUTH_DEBUG");
        Timber.d("");
        // tryEmit does not suspend, which allows this to run from a non-coroutine callback.
        this.viewModel.signInResults.tryEmit(new NetworkResult.Success<>(Unit.INSTANCE));
        return Unit.INSTANCE;
    }
}
