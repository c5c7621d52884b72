/*
 * Orders UserRating objects by points for sorting.
 */
package comparators;

import com.bellaren.matematika.models.UserRating;

import java.util.Comparator;

/**
 * Sort order picked by kind; kind 4 lists players by points, highest first.
 */
public final class RatingComparator implements Comparator<Object> {
    public final int kind;

    public RatingComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        Integer first = ((UserRating) a).getPoints();
        Integer second = ((UserRating) b).getPoints();
        // The arguments are swapped so the highest comes first, and null counts as 0. For 5
        // against null, compare(0, 5) is negative, so 5 sorts first.
        return Integer.compare(second != null ? second : 0, first != null ? first : 0);
    }
}
