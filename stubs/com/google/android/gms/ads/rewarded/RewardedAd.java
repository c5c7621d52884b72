// Stand-in for the Google Mobile Ads class com.google.android.gms.ads.rewarded.RewardedAd, written
// for this project. No ad network is contacted: load() hands a new ad object to onAdLoaded on the
// main thread, and show() displays nothing but runs, on the main thread and in the SDK's order,
// onAdShowedFullScreenContent, onUserEarnedReward (REWARD_AMOUNT of REWARD_TYPE) and
// onAdDismissedFullScreenContent. Like a real ad, one object can be shown once; a second show()
// only reports onAdFailedToShowFullScreenContent.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

public final class RewardedAd {
    /** Reward handed out on every show; the shop's "x25" label matches it. */
    public static final int REWARD_AMOUNT = 25;
    public static final String REWARD_TYPE = "coins";

    private static final RewardItem REWARD = new RewardItem() {
        @Override
        public int getAmount() {
            return REWARD_AMOUNT;
        }

        @Override
        public String getType() {
            return REWARD_TYPE;
        }
    };

    private FullScreenContentCallback fullScreenContentCallback;
    private boolean shown;

    private RewardedAd() {
    }

    /**
     * Ignores the ad unit id and request and never reports a load failure, unlike the SDK.
     */
    public static void load(Context context, String adUnitId, AdRequest adRequest, RewardedAdLoadCallback loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.onAdLoaded(new RewardedAd()));
    }

    public FullScreenContentCallback getFullScreenContentCallback() {
        return fullScreenContentCallback;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.fullScreenContentCallback = callback;
    }

    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            FullScreenContentCallback callback = fullScreenContentCallback;
            if (shown) {
                if (callback != null) {
                    callback.onAdFailedToShowFullScreenContent(new AdError(1, "The ad has already been shown."));
                }
                return;
            }
            shown = true;
            if (callback != null) {
                callback.onAdShowedFullScreenContent();
            }
            // Rewards on every show at once, unlike the SDK, which calls this only when the user
            // has earned the reward by watching.
            listener.onUserEarnedReward(REWARD);
            callback = fullScreenContentCallback;
            if (callback != null) {
                callback.onAdDismissedFullScreenContent();
            }
        });
    }
}
