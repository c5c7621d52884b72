package wc;

import kotlin.collections.CollectionsKt;

/** kotlin.collections.CollectionsKt (CollectionsKt__IterablesKt). */
public final class m_2 {
    private m_2() {
    }

    /** CollectionsKt.collectionSizeOrDefault(iterable, 10). */
    public static int v1(Iterable<?> iterable) {
        return CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }
}
