package sc;

import dagger.internal.DoubleCheck;

/** dagger.internal.DoubleCheck. */
public final class a_2 {
    private a_2() {
    }

    /** DoubleCheck.provider. */
    public static <T> dagger.internal.Provider<T> a(dagger.internal.Provider<T> delegate) {
        return DoubleCheck.provider(delegate);
    }
}
