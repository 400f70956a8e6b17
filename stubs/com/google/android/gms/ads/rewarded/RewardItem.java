/*
 * Stand-in for the Google Mobile Ads SDK (play-services-ads is not served): the reward a watched
 * rewarded ad grants. No ad unit is set up on the stand-in server, so a watched ad grants
 * DEFAULT_REWARD, as the SDK does for an ad unit without a configured reward.
 */
package com.google.android.gms.ads.rewarded;

public class RewardItem {
    public static final RewardItem DEFAULT_REWARD = new RewardItem(0, "");

    private final int amount;
    private final String type;

    public RewardItem(int amount, String type) {
        this.amount = amount;
        this.type = type;
    }
}
