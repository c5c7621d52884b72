/*
 * Acts as an untyped Provider that the dependency graph can call whenever a retained lifecycle
 * object is needed; callers must cast the Object it returns.
 */
package app.di;

import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.internal.Provider;

public final class RetainedLifecycleProvider implements Provider {
    public RetainedLifecycleProvider() {
    }

    @Override
    public final Object get() {
        // Each call returns a new RetainedLifecycleImpl; nothing is kept between calls.
        return new RetainedLifecycleImpl();
    }
}
