/*
 * Stand-in for the Google Mobile Ads SDK (play-services-ads is not served): the reward of a watched
 * rewarded ad; with no reward set up for the ad unit, the SDK grants DEFAULT_REWARD.
 */
package com.google.android.gms.ads.rewarded;

public class RewardItem {
    public static final RewardItem DEFAULT_REWARD = new RewardItem();
}
