// Stand-in for the Google Mobile Ads class com.google.android.gms.ads.MobileAds, written for this
// project. There is no ad network here, so initializing does nothing.
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {

    private MobileAds() {
    }

    public static void initialize(Context context) {
    }
}
