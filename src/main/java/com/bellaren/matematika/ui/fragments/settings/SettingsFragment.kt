/*
 * Builds the settings screen and connects its rows to stored preferences, the daily reminder,
 * analytics and the language picker. onCreateView looks up each required child view and builds the
 * binding, throwing with the name of the first missing one. onViewCreated loads the banner when
 * ads are on, restores the reminder switch and time, reschedules the reminder and attaches a
 * listener to each row. onResume logs a screen view and refills the language dropdown. All later
 * steps dereference binding with !!, so they rely on onCreateView having succeeded and
 * onDestroyView not having run yet.
 */
package com.bellaren.matematika.ui.fragments.settings

import com.bellaren.matematika.databinding.FragmentSettingsBinding
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.appcompat.widget.SwitchCompat
import androidx.viewbinding.ViewBindings
import com.bellaren.matematika.R
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.analytics.FirebaseAnalytics
import events.EventParams
import dagger.hilt.android.AndroidEntryPoint
import clicks.ItemClickListener
import javax.inject.Inject
import app.ui.base.HiltBaseFragment
import app.ui.dialogs.ComplaintsDialog
import app.settings.listeners.CheckedChangeListener
import app.settings.listeners.SettingsClickListener
import app.preferences.UserPreferences
import app.reminder.ReminderUtils

@AndroidEntryPoint
class SettingsFragment : HiltBaseFragment(19) {

    /**
     * Set in onCreateView and cleared in onDestroyView; as a JvmField it is a public field that
     * other classes can read directly.
     */
    @JvmField var binding: FragmentSettingsBinding? = null

    @Inject
    lateinit var appPrefs: UserPreferences

    @Inject
    lateinit var analytics: FirebaseAnalytics

    /**
     * Kept here so onDestroyView can dismiss a dialog that is still open and drop the reference
     * along with the view.
     */
    @JvmField var complaintsDialog: ComplaintsDialog? = null

    companion object {
        const val initialValue = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = layoutInflater.inflate(R.layout.fragment_settings, container, false)
        var missingId = R.id.contact_developer
        // Stops at the first missing view; missingId then names it
        run {
            val contactDeveloper =
                ViewBindings.findChildViewById<LinearLayout>(view, R.id.contact_developer) ?: return@run
            missingId = R.id.daily_training
            val dailyTraining =
                ViewBindings.findChildViewById<TextView>(view, R.id.daily_training) ?: return@run
            missingId = R.id.daily_training_desc
            val dailyTrainingDesc =
                ViewBindings.findChildViewById<TextView>(view, R.id.daily_training_desc) ?: return@run
            missingId = R.id.daily_training_switch
            val dailyTrainingSwitch =
                ViewBindings.findChildViewById<SwitchCompat>(view, R.id.daily_training_switch) ?: return@run
            missingId = R.id.joins_us
            val joinsUs =
                ViewBindings.findChildViewById<LinearLayout>(view, R.id.joins_us) ?: return@run
            missingId = R.id.language
            val language =
                ViewBindings.findChildViewById<TextView>(view, R.id.language) ?: return@run
            missingId = R.id.language_input_layout
            val languageInputLayout =
                ViewBindings.findChildViewById<TextInputLayout>(view, R.id.language_input_layout) ?: return@run
            missingId = R.id.language_layout
            val languageLayout =
                ViewBindings.findChildViewById<LinearLayoutCompat>(view, R.id.language_layout) ?: return@run
            missingId = R.id.language_spinner
            val languageSpinner =
                ViewBindings.findChildViewById<AutoCompleteTextView>(view, R.id.language_spinner) ?: return@run
            missingId = R.id.leave_complaints
            val leaveComplaints =
                ViewBindings.findChildViewById<LinearLayout>(view, R.id.leave_complaints) ?: return@run
            missingId = R.id.line1
            val line1 = ViewBindings.findChildViewById<View>(view, R.id.line1) ?: return@run
            missingId = R.id.line2
            val line2 = ViewBindings.findChildViewById<View>(view, R.id.line2) ?: return@run
            missingId = R.id.line3
            val line3 = ViewBindings.findChildViewById<View>(view, R.id.line3) ?: return@run
            missingId = R.id.line34
            val line34 = ViewBindings.findChildViewById<View>(view, R.id.line34) ?: return@run
            missingId = R.id.line4
            val line4 = ViewBindings.findChildViewById<View>(view, R.id.line4) ?: return@run
            missingId = R.id.line5
            val line5 = ViewBindings.findChildViewById<View>(view, R.id.line5) ?: return@run
            missingId = R.id.line6
            val line6 = ViewBindings.findChildViewById<View>(view, R.id.line6) ?: return@run
            missingId = R.id.other_apps
            val otherApps =
                ViewBindings.findChildViewById<LinearLayout>(view, R.id.other_apps) ?: return@run
            missingId = R.id.rate_us
            val rateUs =
                ViewBindings.findChildViewById<LinearLayout>(view, R.id.rate_us) ?: return@run
            missingId = R.id.reminder_time_btn
            val reminderTimeBtn =
                ViewBindings.findChildViewById<MaterialButton>(view, R.id.reminder_time_btn) ?: return@run
            missingId = R.id.remove_ads
            val removeAds =
                ViewBindings.findChildViewById<LinearLayout>(view, R.id.remove_ads) ?: return@run
            missingId = R.id.settings_banner
            val settingsBanner =
                ViewBindings.findChildViewById<AdView>(view, R.id.settings_banner) ?: return@run
            missingId = R.id.telegram_img
            val telegramImg =
                ViewBindings.findChildViewById<ImageView>(view, R.id.telegram_img) ?: return@run

            // Reached only when every lookup succeeded; the root is cast to FrameLayout, so a
            // layout with a different root type would throw ClassCastException here.
            val root = view as FrameLayout
            binding = FragmentSettingsBinding(
                root,
                contactDeveloper, dailyTraining, dailyTrainingDesc, dailyTrainingSwitch, joinsUs,
                language, languageInputLayout, languageLayout, languageSpinner, leaveComplaints,
                line1, line2, line3, line34, line4,
                line5, line6, otherApps, rateUs,
                reminderTimeBtn, removeAds, settingsBanner, telegramImg
            )
            // Returns from onCreateView itself and skips the throw below; only the return@run
            // exits fall through to it.
            return root
        }
        // getResourceName gives the package:type/name form, e.g.
        // "com.bellaren.matematika:id/line3" if the line3 view were absent.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * The switch state is set before its CheckedChangeListener is attached, so restoring the saved
     * value does not fire the listener. Each clickable row gets its own int index, 0 through 6,
     * passed to SettingsClickListener along with this fragment.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without this preference the banner stays in the layout, but no ad request is made.
        if (appPrefs.showAds) {
            val adRequest = AdRequest.Builder().build()
            (binding!!.settingsBanner as AdView).loadAd(adRequest)
        }

        (binding!!.dailyTrainingSwitch as SwitchCompat).isChecked =
            appPrefs.prefs.getBoolean("reminder_enabled", true)
        (binding!!.reminderTimeBtn as MaterialButton).text = appPrefs.reminderTime
        // Reschedules the reminder from the stored settings each time the view is created; a
        // missing reminder_enabled key counts as enabled, matching the switch above.
        val currentContext: Context? = context
        val reminderEnabled = appPrefs.prefs.getBoolean("reminder_enabled", true)
        // reminderTime must be text with integer parts separated by a colon: "07:30" gives hour 7
        // and minute 30, a value without a colon throws IndexOutOfBoundsException, and a
        // non-numeric part throws NumberFormatException.
        val hour = appPrefs.reminderTime.split(":")[0].toInt()
        val minute = appPrefs.reminderTime.split(":")[1].toInt()
        ReminderUtils.scheduleDailyReminder(hour, minute, currentContext, reminderEnabled)

        (binding!!.reminderTimeBtn as MaterialButton).setOnClickListener(SettingsClickListener(this, 0))
        (binding!!.dailyTrainingSwitch as SwitchCompat).setOnCheckedChangeListener(CheckedChangeListener(this, 0))
        (binding!!.rateUs as LinearLayout).setOnClickListener(SettingsClickListener(this, 1))
        (binding!!.removeAds as LinearLayout).setOnClickListener(SettingsClickListener(this, 2))
        (binding!!.joinsUs as LinearLayout).setOnClickListener(SettingsClickListener(this, 3))
        (binding!!.otherApps as LinearLayout).setOnClickListener(SettingsClickListener(this, 4))
        (binding!!.leaveComplaints as LinearLayout).setOnClickListener(SettingsClickListener(this, 5))
        (binding!!.contactDeveloper as LinearLayout).setOnClickListener(SettingsClickListener(this, 6))

    }

    override fun onResume() {
        super.onResume()

        // Logged on every resume, not only on creation, so each return to this screen counts as
        // another view.
        analytics.logEvent(
            FirebaseAnalytics.Event.SCREEN_VIEW,
            EventParams.of(
                FirebaseAnalytics.Param.SCREEN_NAME, "Settings",
                FirebaseAnalytics.Param.SCREEN_CLASS, "SettingsFragment"
            )
        )

        // The adapter is rebuilt on each resume from the languages string array, taking the
        // strings from the current resources.
        val languages = resources.getStringArray(R.array.languages)
        val adapter = ArrayAdapter(requireContext(), R.layout.item_dropdown_layout, languages)
        (binding!!.languageSpinner as AutoCompleteTextView).setAdapter(adapter)

        // With no stored value the code falls back to "ru", so the field shows Русский.
        val currentLang = appPrefs.prefs.getString("app_language", "ru")!!

        // Any code outside the four listed, e.g. "fr", shows as Uzbek; setText below passes false
        // for filter, so setting the text does not filter the dropdown down to that entry.
        val displayName = when (currentLang) {
            "en" -> "English"
            "de" -> "Deutsch"
            "uz" -> "Uzbek"
            "ru" -> "Русский"
            else -> "Uzbek"
        }

        (binding!!.languageSpinner as AutoCompleteTextView).setText(displayName, false)

        (binding!!.languageSpinner as AutoCompleteTextView).setOnItemClickListener(ItemClickListener(this, 1))
    }

    /**
     * The binding is nulled and any open complaints dialog is dismissed, so neither outlives the
     * view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        complaintsDialog?.dismiss()
        complaintsDialog = null
    }
}
