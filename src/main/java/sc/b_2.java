package sc;

import dagger.internal.SingleCheck;

/** dagger.internal.SingleCheck. */
public final class b_2 {
    private b_2() {
    }

    /** SingleCheck.provider. */
    public static <T> dagger.internal.Provider<T> a(dagger.internal.Provider<T> delegate) {
        return SingleCheck.provider(delegate);
    }
}
