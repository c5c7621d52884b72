/*
 * Runs one settings-screen action per tap, chosen by the index fixed at construction. The actions
 * are a time picker, opening a link in a VIEW intent, navigation to another destination, or the
 * complaints dialog. Each action reads only the given fragment, using it for strings, its child
 * fragment manager, navigation and starting activities. Indices 0 to 5 have their own case, and
 * any other value opens the default link.
 */
package app.settings.listeners;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.bellaren.matematika.R;
import com.bellaren.matematika.ui.fragments.settings.SettingsFragment;
import com.google.android.material.timepicker.MaterialTimePicker;
import com.google.android.material.timepicker.TimeFormat;

import app.ui.dialogs.ComplaintsDialog;
import app.ui.lists.ActionClickListener;
import androidx.navigation.fragment.NavHostFragment;
import app.utils.UiHelpers;


// Click actions of the settings screen, chosen by index.
public final class SettingsClickListener implements View.OnClickListener {
    /**
     * Values outside 0 to 5, including negatives, fall to the default branch.
     */
    public final int index;
    public final SettingsFragment fragment;

    public SettingsClickListener(SettingsFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int index = this.index;
        SettingsFragment fragment = this.fragment;
        switch (index) {
            // A 24-hour time picker opened at 12:00 on the clock face, titled by
            // R.string.choose_time.
            case 0:
                String title = fragment.getString(R.string.choose_time);
                MaterialTimePicker timePicker = new MaterialTimePicker.Builder()
                        .setTimeFormat(TimeFormat.CLOCK_24H)
                        .setHour(12)
                        .setMinute(0)
                        .setInputMode(MaterialTimePicker.INPUT_MODE_CLOCK)
                        .setTitleText(title)
                        .build();
                timePicker.show(fragment.getChildFragmentManager(), "time");
                // Only a positive-button press reaches this listener. It is built with 12 plus the
                // fragment and picker, and is attached right after show().
                ActionClickListener listener = new ActionClickListener(12, fragment, timePicker);
                timePicker.addOnPositiveButtonClickListener(listener);
                return;
            case 1:
                // An ACTION_VIEW intent with no activity to handle it makes startActivity throw
                // ActivityNotFoundException.
                fragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(fragment.getString(R.string.app_link_in_playstore))));
                return;
            case 2:
                // Navigates with no arguments and no nav options.
                NavHostFragment.findNavController(fragment).navigate(R.id.action_settingsFragment_to_adsFragment, null, null);
                return;
            case 3:
                fragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://t.me/example_channel")));
                return;
            case 4:
                Context context = fragment.getContext();
                // getContext() is null once the fragment is detached, so the link is then skipped
                // instead of failing.
                if (context != null) {
                    UiHelpers.openUrl(context, "https://play.google.com/store/apps/developer?id=Example+Developer");
                }

                return;
            case 5:
                // A complaints dialog still held from an earlier tap is dismissed first, so only one
                // dialog is tracked.
                DialogFragment dialog = fragment.complaintsDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }

                ComplaintsDialog complaintsDialog = new ComplaintsDialog();
                // With setCancelable(false), back presses and outside taps do not close the
                // dialog.
                complaintsDialog.setCancelable(false);
                // Stored before show() so that a later tap in case 5 can dismiss this instance.
                fragment.complaintsDialog = complaintsDialog;
                complaintsDialog.show(fragment.getChildFragmentManager(), "leave_complaints_dialog");
                return;
            default:
                fragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://t.me/example_developer")));
        }
    }
}
