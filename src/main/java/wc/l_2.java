package wc;

import java.util.List;

import kotlin.collections.ArraysKt;

/** kotlin.collections.ArraysKt (ArraysKt___ArraysKt). */
public final class l_2 {
    private l_2() {
    }

    /** ArraysKt.toList(int[]). */
    public static List<Integer> R(int[] array) {
        return ArraysKt.toList(array);
    }

    /** ArraysKt.toList(Object[]). */
    public static <T> List<T> R(T[] array) {
        return ArraysKt.toList(array);
    }
}
