// Stand-in for the Google Mobile Ads class com.google.android.gms.ads.rewarded.RewardedAdLoadCallback,
// written for this project: the same no-op hooks, called by the stand-in RewardedAd.load.
package com.google.android.gms.ads.rewarded;

import com.google.android.gms.ads.LoadAdError;

public abstract class RewardedAdLoadCallback {

    public void onAdLoaded(RewardedAd rewardedAd) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
