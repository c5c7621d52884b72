package wc;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** kotlin.collections.CollectionsKt (CollectionsKt___CollectionsKt) extension functions. */
public final class p_2 {
    private p_2() {
    }

    /** CollectionsKt.last(List). */
    public static <T> T Q1(List<? extends T> list) {
        return CollectionsKt.last(list);
    }

    /** CollectionsKt.first(List). */
    public static <T> T H1(List<? extends T> list) {
        return CollectionsKt.first(list);
    }

    /** CollectionsKt.singleOrNull(List). */
    public static <T> T d2(List<? extends T> list) {
        return CollectionsKt.singleOrNull(list);
    }

    /** CollectionsKt.toList(Iterable). */
    public static <T> List<T> j2(Iterable<? extends T> iterable) {
        return CollectionsKt.toList(iterable);
    }
}
