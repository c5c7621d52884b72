// Stand-in for the Google Mobile Ads class com.google.android.gms.ads.LoadAdError, written for this
// project. The stand-in loaders always succeed, so nothing creates one; it exists as the parameter
// type of onAdFailedToLoad.
package com.google.android.gms.ads;

public final class LoadAdError extends AdError {

    public LoadAdError(int code, String message) {
        super(code, message);
    }
}
