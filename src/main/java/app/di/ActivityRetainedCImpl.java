package app.di;

public final class ActivityRetainedCImpl implements mc.a_2, dagger.hilt.android.internal.managers.a_2,
        dagger.hilt.android.internal.managers.f_2, rc.a_2 {
    public final SingletonCImpl singletonCImpl;

    /**
     * Self-reference: always the same object as this.
     */
    public final ActivityRetainedCImpl activityRetainedCImpl = this;

    public final uc.a_2 activityRetainedComponentBuilderProvider;

    public ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
        this.singletonCImpl = singletonCImpl;
        // The builder provider is wrapped once here and the field is final, so every later use
        // goes through this one wrapper.
        this.activityRetainedComponentBuilderProvider = sc.a_2.a(new BuilderProvider());
    }
}
