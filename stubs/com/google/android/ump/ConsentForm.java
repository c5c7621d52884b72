// Stand-in for the User Messaging Platform interface com.google.android.ump.ConsentForm, written
// for this project with only the dismissed listener. No consent form exists here: the stand-in
// UserMessagingPlatform reports "dismissed, no error" at once.
package com.google.android.ump;

public interface ConsentForm {

    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
