/*
 * Stand-in for the ad wrapper's rewarded-ad callback (com.welvora.ads is not in the repo): ad
 * shown, seen, watched to the end (the reward), the flow may go on; or it could not be shown.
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
