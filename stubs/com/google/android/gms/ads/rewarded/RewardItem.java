// Stand-in for the Google Mobile Ads interface com.google.android.gms.ads.rewarded.RewardItem,
// written for this project. The stand-in RewardedAd hands out a fixed reward.
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
    int getAmount();

    String getType();
}
