/*
 * Stand-in for the ad wrapper's rewarded-ad callback (the maker's com.welvora.ads library is not
 * in the repo): told in order that the ad was shown, seen, watched to the end (the reward), and
 * that the flow may go on; or that it could not be shown.
 */
package com.welvora.ads.util.reward;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.rewarded.RewardItem;

public class RewardAdCallback {
    public void onAdFailedToShow(AdError adError) {
    }

    public void onAdImpression() {
    }

    public void onAdShowed() {
    }

    public void onUserEarnedReward(RewardItem rewardItem) {
    }

    public void onNextAction() {
    }
}
