package app.di;

import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.internal.Provider;

public final class BuilderProvider implements Provider {
    public BuilderProvider() {
    }

    @Override
    public final Object get() {
        // Each call returns a new RetainedLifecycleImpl; nothing is kept between calls.
        return new RetainedLifecycleImpl();
    }
}
