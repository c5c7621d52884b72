package sc;

import dagger.internal.SingleCheck;

/** dagger.internal.SingleCheck. */
public final class b_2 {
    private b_2() {
    }

    /** SingleCheck.provider for a dagger.internal.Provider. */
    public static <T> dagger.internal.Provider<T> a(dagger.internal.Provider<T> delegate) {
        return SingleCheck.provider(delegate);
    }

    /** SingleCheck.provider for a plain javax.inject.Provider. */
    public static <P extends javax.inject.Provider<T>, T> javax.inject.Provider<T> a(P delegate) {
        return SingleCheck.provider(delegate);
    }
}
