package sc;

import dagger.internal.DoubleCheck;

/** dagger.internal.DoubleCheck. */
public final class a_2 {
    private a_2() {
    }

    /** DoubleCheck.provider for a dagger.internal.Provider. */
    public static <T> dagger.internal.Provider<T> a(dagger.internal.Provider<T> delegate) {
        return DoubleCheck.provider(delegate);
    }

    /** DoubleCheck.provider for a plain javax.inject.Provider. */
    public static <P extends javax.inject.Provider<T>, T> javax.inject.Provider<T> a(P delegate) {
        return DoubleCheck.provider(delegate);
    }
}
