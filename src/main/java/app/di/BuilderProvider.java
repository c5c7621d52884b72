package app.di;

public final class BuilderProvider implements uc.a_2 {
    public BuilderProvider() {
    }

    @Override
    public final Object get() {
        // Each call returns a new pc.g_2; nothing is kept between calls.
        return new pc.g_2();
    }
}
