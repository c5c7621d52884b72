// Stand-in for the Google Mobile Ads class
// com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback, written for this project:
// the same no-op hooks, called by the stand-in InterstitialAd.load.
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAdLoadCallback {

    public void onAdLoaded(InterstitialAd interstitialAd) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
