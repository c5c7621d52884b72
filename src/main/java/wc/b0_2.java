package wc;

import java.util.Set;

import kotlin.collections.SetsKt;

/** kotlin.collections.SetsKt (SetsKt___SetsKt). */
public final class b0_2 {
    private b0_2() {
    }

    /** SetsKt.plus(set, element). */
    public static <T> Set<T> m0(Set<? extends T> set, T element) {
        return SetsKt.plus(set, element);
    }
}
