/*
 * Gives AchievementView's styleable attribute array a single name to use when its styled
 * attributes are obtained. The private constructor leaves ATTRS as the only member to use.
 */
package achievement;

import com.bellaren.matematika.R;

/**
 * The styled attributes AchievementView reads, by index: 0 hold duration, 1 left colour, 2 right
 * colour, 3 fade duration, 4 trophy, 5 right duration, 6 left icon, 7 left duration, 8 width,
 * 9 right icon, 10 and 11 line colours, 12 and 13 line text sizes.
 */
public final class AchievementStyleable {
    public static final int[] ATTRS = R.styleable.AchievementView;

    private AchievementStyleable() {
    }
}
