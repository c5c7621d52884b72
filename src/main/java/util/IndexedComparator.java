package util;

import com.bellaren.matematika.models.Challenge;

import java.util.Comparator;

/**
 * Sort order picked by kind; kind 3 lists challenges newest first.
 */
public final class IndexedComparator implements Comparator<Object> {
    public final int kind;

    public IndexedComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        return Long.compare(((Challenge) b).getDate(), ((Challenge) a).getDate());
    }
}
