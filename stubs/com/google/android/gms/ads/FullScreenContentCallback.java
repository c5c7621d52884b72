// Stand-in for the Google Mobile Ads class com.google.android.gms.ads.FullScreenContentCallback,
// written for this project: the same no-op hooks, called by the stand-in RewardedAd and
// InterstitialAd when they are "shown" (no ad is displayed).
package com.google.android.gms.ads;

/**
 * Lacks the SDK's onAdClicked and onAdImpression hooks.
 */
public abstract class FullScreenContentCallback {

    public void onAdShowedFullScreenContent() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }
}
