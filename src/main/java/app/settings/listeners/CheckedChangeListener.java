package app.settings.listeners;

import android.widget.CompoundButton;

import com.bellaren.matematika.ui.fragments.settings.SettingsFragment;

import app.reminder.ReminderUtils;

import app.prefs.PrefsHelper;

// Index 0 stores the reminder switch; any other index does nothing.
public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Must be a SettingsFragment for index 0; a mismatch throws ClassCastException on the cast.
     */
    public final Object target;

    public final int index;

    public CheckedChangeListener(Object target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (index) {
            case 0: {
                SettingsFragment fragment = (SettingsFragment) target;
                // Every change is written at once, so the stored value always follows the switch.
                PrefsHelper.putBoolean(fragment.getAppPrefs().getPreferences(), "reminder_enabled", isChecked);
                // The reminder follows the switch at once, at the stored time.
                String[] time = fragment.getAppPrefs().getReminderTime().split(":");
                ReminderUtils.scheduleDailyReminder(Integer.parseInt(time[0]), Integer.parseInt(time[1]), fragment.getContext(), isChecked);
                break;
            }

            default:
                break;
        }
    }
}
