/*
 * Awards one-time achievements from the player's stored stats. unlockAchievements checks nine
 * thresholds in a fixed order against coins, level, multiplication record and daily streak. Each
 * achievement has its own SharedPreferences flag, so once the flag is set that achievement is
 * skipped on every later call. A newly met threshold sets its flag, adds XP and coins through
 * addRewards, then reports the type to the optional callback.
 */
package app.achievements;

import app.prefs.PrefsHelper;

import android.content.SharedPreferences;


import app.preferences.UserPreferences;
import kotlin.jvm.internal.Intrinsics;

public final class AchievementTracker {

    public final UserPreferences prefs;

    public AchievementTracker(final UserPreferences appPrefs) {
        super();
        // Throws at construction if appPrefs is null, so prefs is non-null afterward.
        Intrinsics.checkNotNullParameter(appPrefs, "appPrefs");
        this.prefs = appPrefs;
    }

    /**
     * Call after stats change; achievements whose flags are already set are skipped, and onUnlock
     * may be null when no notification is needed.
     */
    public final void unlockAchievements(final kotlin.jvm.functions.Function1 onUnlock) {
        final UserPreferences userPrefs = this.prefs;
        final SharedPreferences sharedPrefs = userPrefs.prefs;
        // Coins are re-read in each check, so rewards from an earlier block count toward later
        // ones: with 9600 coins and no flags, MILLIONAIRE adds 500 for 10100, which then also
        // unlocks BILLIONAIRE in the same call.
        if (!sharedPrefs.getBoolean("is_millionaire", false) && userPrefs.getCoins() >= 1000) {
            // Flag first, then rewards, then callback, so the callback sees the updated coins and
            // XP.
            PrefsHelper.putBoolean(sharedPrefs, "is_millionaire", true);
            addRewards(100, 500);
            if (onUnlock != null) {
                onUnlock.invoke(AchievementType.MILLIONAIRE);
            }
        }
        if (!sharedPrefs.getBoolean("is_billionaire", false) && userPrefs.getCoins() >= 10000) {
            PrefsHelper.putBoolean(sharedPrefs, "is_billionaire", true);
            addRewards(500, 5000);
            if (onUnlock != null) {
                onUnlock.invoke(AchievementType.BILLIONAIRE);
            }
        }
        if (!sharedPrefs.getBoolean("is_wunderkind", false) && userPrefs.getLevel() >= 100) {
            PrefsHelper.putBoolean(sharedPrefs, "is_wunderkind", true);
            addRewards(500, 1000);
            if (onUnlock != null) {
                onUnlock.invoke(AchievementType.WUNDERKIND);
            }
        }
        // MASTER needs a record of 5 and GURU 100, so a record of 100 with no flags unlocks both
        // in one call, MASTER first.
        if (!sharedPrefs.getBoolean("is_multiplication_master", false) && userPrefs.getMultiplicationRecord() >= 5L) {
            PrefsHelper.putBoolean(sharedPrefs, "is_multiplication_master", true);
            addRewards(100, 100);
            if (onUnlock != null) {
                onUnlock.invoke(AchievementType.MULTIPLICATION_MASTER);
            }
        }
        if (!sharedPrefs.getBoolean("is_multiplication_guru", false) && userPrefs.getMultiplicationRecord() >= 100L) {
            PrefsHelper.putBoolean(sharedPrefs, "is_multiplication_guru", true);
            addRewards(500, 500);
            if (onUnlock != null) {
                onUnlock.invoke(AchievementType.MULTIPLICATION_GURU);
            }
        }
        if (!sharedPrefs.getBoolean("is_genius", false) && userPrefs.getLevel() >= 500) {
            PrefsHelper.putBoolean(sharedPrefs, "is_genius", true);
            addRewards(1000, 5000);
            if (onUnlock != null) {
                onUnlock.invoke(AchievementType.GENIUS);
            }
        }
        // Streak checks go 7, 14, then 30 days; a first call with a 30-day streak unlocks all
        // three, each with its own reward.
        if (!sharedPrefs.getBoolean("IS_7_DAYS_STREAK", false) && userPrefs.getDailyStreak() >= 7) {
            PrefsHelper.putBoolean(sharedPrefs, "IS_7_DAYS_STREAK", true);
            addRewards(100, 50);
            if (onUnlock != null) {
                onUnlock.invoke(AchievementType.STREAK_OF_7_DAYS);
            }
        }
        if (!sharedPrefs.getBoolean("IS_14_DAYS_STREAK", false) && userPrefs.getDailyStreak() >= 14) {
            PrefsHelper.putBoolean(sharedPrefs, "IS_14_DAYS_STREAK", true);
            addRewards(250, 100);
            if (onUnlock != null) {
                onUnlock.invoke(AchievementType.STREAK_OF_14_DAYS);
            }
        }
        if (!sharedPrefs.getBoolean("IS_30_DAYS_STREAK", false) && userPrefs.getDailyStreak() >= 30) {
            PrefsHelper.putBoolean(sharedPrefs, "IS_30_DAYS_STREAK", true);
            addRewards(500, 500);
            if (onUnlock != null) {
                onUnlock.invoke(AchievementType.STREAK_OF_30_DAYS);
            }
        }
    }

    /**
     * Adds to the current totals; for example addRewards(100, 500) on 200 XP and 1000 coins leaves
     * 300 XP and 1500 coins.
     */
    public final void addRewards(final int xp, final int coins) {
        final UserPreferences userPrefs = this.prefs;
        userPrefs.setXp(userPrefs.getXp() + xp);
        userPrefs.setCoins(userPrefs.getCoins() + coins);
    }
}
