package app.settings.listeners;

import android.widget.CompoundButton;

import com.bellaren.matematika.ui.fragments.settings.SettingsFragment;
import com.google.android.material.chip.Chip;

import app.prefs.PrefsHelper;

// Index 0 stores the reminder switch; any other index forwards to the chip's own listener.
public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Must be a SettingsFragment for index 0 and a Chip otherwise; a mismatch throws
     * ClassCastException on the cast.
     */
    public final Object target;

    public final int index;

    public CheckedChangeListener(Object target, int id) {
        this.index = id;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(CompoundButton v, boolean t) {
        switch (index) {
            case 0: {
                SettingsFragment fragment = (SettingsFragment) target;
                // Every change is written at once, so the stored value always follows the switch.
                PrefsHelper.putBoolean(fragment.getAppPrefs().preferences, "reminder_enabled", t);
                break;
            }

            default:
                CompoundButton.OnCheckedChangeListener listener = ((Chip) target).z;
                if (listener != null) {
                    listener.onCheckedChanged(v, t);
                }
        }
    }
}
