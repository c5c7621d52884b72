/*
 * Lets Java callers use a static scheduleDailyReminder that passes hour, minute, context and the
 * enabled flag unchanged to the Kotlin function.
 */
package app.reminder;

import android.content.Context;

/** The name callers use for the reminder functions in ReminderUtils.kt. */
public final class ReminderUtils {
    public static void scheduleDailyReminder(int hour, int minute, Context context, boolean enabled) {
        ReminderUtilsKt.scheduleDailyReminder(hour, minute, context, enabled);
    }
}
