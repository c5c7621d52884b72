/*
 * Sits between the singleton component and the per-activity components. It creates
 * ActivityCBuilder instances that carry the singleton component and itself, and it serves one
 * memoized lifecycle object.
 */
package app.di;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.Provider;
import dagger.internal.DoubleCheck;

public final class ActivityRetainedCImpl implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * Holds a raw dagger Provider, so callers cast its result, as getActivityRetainedLifecycle
     * does.
     */
    public final Provider activityRetainedLifecycleProvider;

    public ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
        this.singletonCImpl = singletonCImpl;
        // The lifecycle provider is wrapped once here and the field is final, so every later use
        // goes through this one wrapper.
        this.activityRetainedLifecycleProvider = DoubleCheck.provider(new RetainedLifecycleProvider());
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
        // Returns a new builder on every call, so each activity component gets its own builder
        // that shares this retained component.
        return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        // DoubleCheck returns the same instance on every call and creates it on first use. The
        // cast throws ClassCastException if RetainedLifecycleProvider yields another type.
        return (ActivityRetainedLifecycle) activityRetainedLifecycleProvider.get();
    }
}
