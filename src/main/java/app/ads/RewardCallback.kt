/*
 * Runs onComplete when a rewarded ad's flow moves on, but only if the user earned the reward; the
 * flag lives in a Ref.BooleanRef passed in by the caller.
 */
package app.ads

import com.welvora.ads.util.reward.RewardAdCallback
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.rewarded.RewardItem
import kotlin.jvm.internal.Ref

class RewardCallback(
    val rewardState: Ref.BooleanRef,
    val onComplete: () -> Unit
) : RewardAdCallback() {
    override fun onAdFailedToShow(adError: AdError) {
        super.onAdFailedToShow(adError)
    }

    override fun onAdImpression() { }

    override fun onAdShowed() {
        super.onAdShowed()
    }

    override fun onNextAction() {
        super.onNextAction()
        // The flag is set only in onUserEarnedReward; if that never fired, onComplete is skipped.
        if (rewardState.element) onComplete()
    }

    override fun onUserEarnedReward(rewardItem: RewardItem) {
        super.onUserEarnedReward(rewardItem)
        rewardState.element = true
    }
}
