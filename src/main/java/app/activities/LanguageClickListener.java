/*
 * Sets the app language from a button on the language screen. The action code picks the language:
 * 0 is "uz", 1 is "en", 2 is "ru", and any other value is "de". Each branch writes the code into
 * the activity's appPrefs and then calls applyLanguage. If appPrefs is still unset when the click
 * comes in, Kotlin's UninitializedPropertyAccessException is thrown and nothing is stored.
 */
package app.activities;

import android.view.View;

import com.bellaren.matematika.ui.activities.LanguageActivity;

import app.preferences.UserPreferences;
import kotlin.jvm.internal.Intrinsics;

public final class LanguageClickListener implements View.OnClickListener {
    /**
     * Only 0, 1 and 2 have their own branches; a negative value or 3 and above all select German.
     */
    public final int action;
    public final LanguageActivity activity;

    public LanguageClickListener(LanguageActivity languageActivity, int action) {
        this.action = action;
        this.activity = languageActivity;
    }

    @Override
    public final void onClick(View view) {
        LanguageActivity languageActivity = this.activity;
        switch (this.action) {
            case 0:
                Intrinsics.checkNotNullParameter(languageActivity, "this$0");
                // The code is stored before applyLanguage is called, so the stored preference
                // already holds the new value when applyLanguage runs.
                UserPreferences userPreferences = languageActivity.appPrefs;
                if (userPreferences != null) {
                    userPreferences.setAppLanguage("uz");
                    languageActivity.applyLanguage();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("appPrefs");
                // Unreachable, because the call above always throws; it only ends the branch for
                // the compiler.
                throw null;
            case 1:
                Intrinsics.checkNotNullParameter(languageActivity, "this$0");
                UserPreferences userPreferences2 = languageActivity.appPrefs;
                if (userPreferences2 != null) {
                    userPreferences2.setAppLanguage("en");
                    languageActivity.applyLanguage();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("appPrefs");
                throw null;
            case 2:
                Intrinsics.checkNotNullParameter(languageActivity, "this$0");
                UserPreferences userPreferences3 = languageActivity.appPrefs;
                if (userPreferences3 != null) {
                    userPreferences3.setAppLanguage("ru");
                    languageActivity.applyLanguage();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("appPrefs");
                throw null;
            default:
                Intrinsics.checkNotNullParameter(languageActivity, "this$0");
                UserPreferences userPreferences4 = languageActivity.appPrefs;
                if (userPreferences4 != null) {
                    userPreferences4.setAppLanguage("de");
                    languageActivity.applyLanguage();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("appPrefs");
                throw null;
        }
    }
}
