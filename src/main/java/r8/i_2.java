package r8;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/** Guava ImmutableSet, written out. */
public final class i_2 {
    private i_2() {
    }

    /** ImmutableSet.construct: an unmodifiable set of the first n elements, in order, without duplicates. */
    @SuppressWarnings("unchecked")
    public static <E> Set<E> i(int n, Object[] elements) {
        Set<E> set = new LinkedHashSet<>();
        for (int index = 0; index < n; index++) {
            if (elements[index] == null) {
                throw new NullPointerException("at index " + index);
            }
            set.add((E) elements[index]);
        }
        return Collections.unmodifiableSet(set);
    }
}
