/*
 * Each constant carries the string resource id of its title in titleRes, set once by the
 * constructor and never changed. Ordinals follow declaration order, so inserting a constant shifts
 * the ordinal of every constant after it.
 */
package app.achievements;

import com.bellaren.matematika.R;

/**
 * The achievements AchievementTracker can unlock, with the title shown when one is unlocked.
 */
public enum AchievementType {
    MILLIONAIRE(R.string.millionaire),
    BILLIONAIRE(R.string.billionaire),
    WUNDERKIND(R.string.wunderkind),
    MULTIPLICATION_MASTER(R.string.multiplication_master),
    MULTIPLICATION_GURU(R.string.multiplication_guru),
    GENIUS(R.string.genius),
    STREAK_OF_7_DAYS(R.string.days_of_streak_7),
    STREAK_OF_14_DAYS(R.string.days_of_streak_14),
    STREAK_OF_30_DAYS(R.string.active_player);

    public final int titleRes;

    AchievementType(int titleRes) {
        this.titleRes = titleRes;
    }
}
