/*
 * Hilt calls get to obtain the application's singleton component. It builds one by wrapping the
 * application in an ApplicationContextModule and passing that to SingletonCImpl.
 */
package app.callbacks;

import app.di.HiltApp;
import app.di.SingletonCImpl;

import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

/**
 * Supplies the root component of the application the first time it is asked for.
 */
public final class AppComponentSupplier implements ComponentSupplier {
    public final HiltApp app;

    public final int kind;

    public AppComponentSupplier(HiltApp app, int kind) {
        this.app = app;
        this.kind = kind;
    }

    @Override
    public Object get() {
        // Every call builds a new component, and nothing in this class keeps it for later calls.
        return new SingletonCImpl(new ApplicationContextModule(app));
    }
}
