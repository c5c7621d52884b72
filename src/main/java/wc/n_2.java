package wc;

import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;

/** kotlin.collections.CollectionsKt (CollectionsKt__MutableCollectionsJVMKt). */
public final class n_2 {
    private n_2() {
    }

    /** CollectionsKt.sortWith(list, comparator). */
    public static <T> void w1(List<T> list, Comparator<? super T> comparator) {
        CollectionsKt.sortWith(list, comparator);
    }
}
