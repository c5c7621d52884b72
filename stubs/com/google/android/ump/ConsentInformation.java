// Stand-in for the User Messaging Platform interface com.google.android.ump.ConsentInformation,
// written for this project. The stand-in got from UserMessagingPlatform.getConsentInformation
// always succeeds in updating, needs no form, and answers canRequestAds() true once an update has
// run in this process.
package com.google.android.ump;

import android.app.Activity;

public interface ConsentInformation {

    boolean canRequestAds();

    void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                                  OnConsentInfoUpdateSuccessListener onSuccess,
                                  OnConsentInfoUpdateFailureListener onFailure);

    interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError formError);
    }
}
