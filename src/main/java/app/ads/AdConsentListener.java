/*
 * Reacts to a dismissed consent form by logging its error under the ADMOB tag, then starts
 * MainActivity's ads only when the activity's consent information allows ad requests.
 */
package app.ads;

import android.util.Log;

import com.bellaren.matematika.ui.activities.MainActivity;
import com.google.android.ump.ConsentForm.OnConsentFormDismissedListener;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class AdConsentListener implements OnConsentFormDismissedListener {
    public final MainActivity activity;

    public AdConsentListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onConsentFormDismissed(FormError error) {
        Object errorCode;
        MainActivity mainActivity = this.activity;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        Object[] objArr = new Object[2];
        String str = null;
        // With no error both slots stay null, so String.format logs "null: null". An error with
        // code 2 and message m logs "2: m".
        if (error != null) {
            errorCode = Integer.valueOf(error.getErrorCode());
        } else {
            errorCode = null;
        }
        objArr[0] = errorCode;
        if (error != null) {
            str = error.getMessage();
        }
        objArr[1] = str;
        String str2 = String.format("%s: %s", Arrays.copyOf(objArr, 2));
        Intrinsics.checkNotNullExpressionValue(str2, "format(...)");
        Log.w("ADMOB", str2);
        ConsentInformation consentInformation = mainActivity.consentInformation;
        // consentInformation must be assigned before the form can be dismissed, or this throws.
        if (consentInformation == null) {
            Intrinsics.throwUninitializedPropertyAccessException("consentInformation");
            throw null;
        }
        // Without permission to request ads the method returns and initializeAds is never called.
        if (!consentInformation.canRequestAds()) {
            return;
        }
        mainActivity.initializeAds();
    }
}
