/*
 * Sorts by getDate descending by comparing b against a; Long.compare avoids subtraction overflow.
 * Both arguments are cast to Challenge, so other objects throw ClassCastException.
 */
package util;

import com.bellaren.matematika.models.Challenge;

import java.util.Comparator;

/**
 * Lists challenges newest first. Callers pass kind 3; the order is the same for any kind.
 */
public final class ChallengeDateComparator implements Comparator<Object> {
    public final int kind;

    public ChallengeDateComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        return Long.compare(((Challenge) b).getDate(), ((Challenge) a).getDate());
    }
}
