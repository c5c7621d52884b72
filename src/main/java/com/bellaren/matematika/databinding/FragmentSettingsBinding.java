/*
 * Binds the settings screen, whose root is a FrameLayout, to twenty-three child views: inflate
 * builds the layout and optionally adds it to a parent, then bind looks up every child by id in a
 * fixed order. The lookups run inside one labeled block, and the first one that finds nothing
 * breaks out; the id left in the local variable then names that view in a NullPointerException.
 * Only when all lookups succeed does bind build the binding, so a returned instance never holds a
 * null field, and getRoot serves the ViewBinding interface.
 */
package com.bellaren.matematika.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.bellaren.matematika.R;
import com.google.android.gms.ads.AdView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

/** View binding for layout fragment_settings.xml, in the form view binding generates. */
public final class FragmentSettingsBinding implements ViewBinding {
    /**
     * Private and exposed only through getRoot, the outer FrameLayout of the inflated settings
     * layout.
     */
    private final FrameLayout rootView;

    public final LinearLayout contactDeveloper;
    public final TextView dailyTraining;
    public final TextView dailyTrainingDesc;
    public final SwitchCompat dailyTrainingSwitch;
    public final LinearLayout joinsUs;
    public final TextView language;
    public final TextInputLayout languageInputLayout;
    public final LinearLayoutCompat languageLayout;
    public final AutoCompleteTextView languageSpinner;
    public final LinearLayout leaveComplaints;
    /**
     * The seven line views are held only as plain Views, yet bind still requires each of them to
     * be present.
     */
    public final View line1;
    public final View line2;
    public final View line3;
    public final View line34;
    public final View line4;
    public final View line5;
    public final View line6;
    public final LinearLayout otherApps;
    public final LinearLayout rateUs;
    public final MaterialButton reminderTimeBtn;
    public final LinearLayout removeAds;
    /**
     * Bound like every other child; nothing in this class loads an ad into it.
     */
    public final AdView settingsBanner;
    public final ImageView telegramImg;

    /**
     * Copies each argument into its field without checks; bind only calls it after every lookup
     * has succeeded, but a direct caller can pass anything.
     */
    public FragmentSettingsBinding(FrameLayout rootView, LinearLayout contactDeveloper, TextView dailyTraining, TextView dailyTrainingDesc, SwitchCompat dailyTrainingSwitch, LinearLayout joinsUs, TextView language, TextInputLayout languageInputLayout, LinearLayoutCompat languageLayout, AutoCompleteTextView languageSpinner, LinearLayout leaveComplaints, View line1, View line2, View line3, View line34, View line4, View line5, View line6, LinearLayout otherApps, LinearLayout rateUs, MaterialButton reminderTimeBtn, LinearLayout removeAds, AdView settingsBanner, ImageView telegramImg) {
        this.rootView = rootView;
        this.contactDeveloper = contactDeveloper;
        this.dailyTraining = dailyTraining;
        this.dailyTrainingDesc = dailyTrainingDesc;
        this.dailyTrainingSwitch = dailyTrainingSwitch;
        this.joinsUs = joinsUs;
        this.language = language;
        this.languageInputLayout = languageInputLayout;
        this.languageLayout = languageLayout;
        this.languageSpinner = languageSpinner;
        this.leaveComplaints = leaveComplaints;
        this.line1 = line1;
        this.line2 = line2;
        this.line3 = line3;
        this.line34 = line34;
        this.line4 = line4;
        this.line5 = line5;
        this.line6 = line6;
        this.otherApps = otherApps;
        this.rateUs = rateUs;
        this.reminderTimeBtn = reminderTimeBtn;
        this.removeAds = removeAds;
        this.settingsBanner = settingsBanner;
        this.telegramImg = telegramImg;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root is neither attached nor given layout params by a
     * container.
     */
    public static FragmentSettingsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentSettingsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with false keeps root as the layout's own FrameLayout, which bind casts. When
        // attachToParent is true the view is added to parent by hand, so parent must then be
        // non-null.
        View root = inflater.inflate(R.layout.fragment_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentSettingsBinding bind(View rootView) {
        // Declared outside the labeled block so that, after a break, it still holds the id of the
        // lookup that failed.
        int id;
        // Each step sets id before its lookup and breaks on null, so only the first missing view
        // is reported. For example, if daily_training is absent, the break happens with id equal
        // to R.id.daily_training, and none of the later views are searched.
        missingId: {
            id = R.id.contact_developer;
            // ViewBindings.findChildViewById searches beneath rootView, and the variable's
            // declared type is the type the result is cast to, so a different view class under
            // this id fails here with ClassCastException.
            LinearLayout contactDeveloper = ViewBindings.findChildViewById(rootView, id);
            if (contactDeveloper == null) {
                break missingId;
            }
            id = R.id.daily_training;
            TextView dailyTraining = ViewBindings.findChildViewById(rootView, id);
            if (dailyTraining == null) {
                break missingId;
            }
            id = R.id.daily_training_desc;
            TextView dailyTrainingDesc = ViewBindings.findChildViewById(rootView, id);
            if (dailyTrainingDesc == null) {
                break missingId;
            }
            id = R.id.daily_training_switch;
            SwitchCompat dailyTrainingSwitch = ViewBindings.findChildViewById(rootView, id);
            if (dailyTrainingSwitch == null) {
                break missingId;
            }
            id = R.id.joins_us;
            LinearLayout joinsUs = ViewBindings.findChildViewById(rootView, id);
            if (joinsUs == null) {
                break missingId;
            }
            id = R.id.language;
            TextView language = ViewBindings.findChildViewById(rootView, id);
            if (language == null) {
                break missingId;
            }
            id = R.id.language_input_layout;
            TextInputLayout languageInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (languageInputLayout == null) {
                break missingId;
            }
            id = R.id.language_layout;
            LinearLayoutCompat languageLayout = ViewBindings.findChildViewById(rootView, id);
            if (languageLayout == null) {
                break missingId;
            }
            id = R.id.language_spinner;
            AutoCompleteTextView languageSpinner = ViewBindings.findChildViewById(rootView, id);
            if (languageSpinner == null) {
                break missingId;
            }
            id = R.id.leave_complaints;
            LinearLayout leaveComplaints = ViewBindings.findChildViewById(rootView, id);
            if (leaveComplaints == null) {
                break missingId;
            }
            // The line lookups, from line1 to line6 with line34 between line3 and line4, follow
            // the same pattern and are just as required as the interactive views.
            id = R.id.line1;
            View line1 = ViewBindings.findChildViewById(rootView, id);
            if (line1 == null) {
                break missingId;
            }
            id = R.id.line2;
            View line2 = ViewBindings.findChildViewById(rootView, id);
            if (line2 == null) {
                break missingId;
            }
            id = R.id.line3;
            View line3 = ViewBindings.findChildViewById(rootView, id);
            if (line3 == null) {
                break missingId;
            }
            id = R.id.line34;
            View line34 = ViewBindings.findChildViewById(rootView, id);
            if (line34 == null) {
                break missingId;
            }
            id = R.id.line4;
            View line4 = ViewBindings.findChildViewById(rootView, id);
            if (line4 == null) {
                break missingId;
            }
            id = R.id.line5;
            View line5 = ViewBindings.findChildViewById(rootView, id);
            if (line5 == null) {
                break missingId;
            }
            id = R.id.line6;
            View line6 = ViewBindings.findChildViewById(rootView, id);
            if (line6 == null) {
                break missingId;
            }
            id = R.id.other_apps;
            LinearLayout otherApps = ViewBindings.findChildViewById(rootView, id);
            if (otherApps == null) {
                break missingId;
            }
            id = R.id.rate_us;
            LinearLayout rateUs = ViewBindings.findChildViewById(rootView, id);
            if (rateUs == null) {
                break missingId;
            }
            id = R.id.reminder_time_btn;
            MaterialButton reminderTimeBtn = ViewBindings.findChildViewById(rootView, id);
            if (reminderTimeBtn == null) {
                break missingId;
            }
            id = R.id.remove_ads;
            LinearLayout removeAds = ViewBindings.findChildViewById(rootView, id);
            if (removeAds == null) {
                break missingId;
            }
            id = R.id.settings_banner;
            // The banner is looked up like the other views, so a layout without settings_banner
            // cannot be bound at all.
            AdView settingsBanner = ViewBindings.findChildViewById(rootView, id);
            if (settingsBanner == null) {
                break missingId;
            }
            // This is the last lookup in the chain; getting past its null check means all
            // twenty-three children were found.
            id = R.id.telegram_img;
            ImageView telegramImg = ViewBindings.findChildViewById(rootView, id);
            if (telegramImg == null) {
                break missingId;
            }
            // The cast assumes the inflated root is a FrameLayout. Arguments follow the
            // constructor's parameter order, and several neighbouring ones share a type, so a swap
            // would still compile.
            return new FragmentSettingsBinding((FrameLayout) rootView, contactDeveloper, dailyTraining, dailyTrainingDesc, dailyTrainingSwitch, joinsUs, language, languageInputLayout, languageLayout, languageSpinner, leaveComplaints, line1, line2, line3, line34, line4, line5, line6, otherApps, rateUs, reminderTimeBtn, removeAds, settingsBanner, telegramImg);
        }
        // Reached only by a break: getResourceName turns the failing numeric id into its resource
        // name for the message.
        String missingIdName = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException, so a caller sees a missing view as that exception type,
        // with the view's name in the text.
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
