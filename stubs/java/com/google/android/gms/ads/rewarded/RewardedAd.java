/* Stand-in for Google Mobile Ads (not served by the package registries): only what MoviesQuize calls. */
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;

/** Loads at once; showing uses the ad up, opens it, grants one reward and closes it. */
public class RewardedAd {

    private boolean loaded;

    public RewardedAd(Context context, String adUnitId) {
    }

    /**
     * Succeeds at once, unlike the real asynchronous network load.
     */
    public void loadAd(AdRequest request, RewardedAdLoadCallback callback) {
        loaded = true;
        callback.onRewardedAdLoaded();
    }

    public boolean isLoaded() {
        return loaded;
    }

    /**
     * Grants the reward at once, with no ad shown.
     */
    public void show(Activity activity, RewardedAdCallback callback) {
        loaded = false;
        callback.onRewardedAdOpened();
        callback.onUserEarnedReward(new RewardItem() {
        });
        callback.onRewardedAdClosed();
    }
}
