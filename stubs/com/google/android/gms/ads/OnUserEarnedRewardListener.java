// Stand-in for the Google Mobile Ads interface com.google.android.gms.ads.OnUserEarnedRewardListener,
// written for this project. The stand-in RewardedAd calls it once per show.
package com.google.android.gms.ads;

import com.google.android.gms.ads.rewarded.RewardItem;

public interface OnUserEarnedRewardListener {
    void onUserEarnedReward(RewardItem rewardItem);
}
