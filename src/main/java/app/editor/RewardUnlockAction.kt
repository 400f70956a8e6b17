/*
 * Works as a function that unlocks a rewarded cat item in the editor and always returns true. Kind
 * 0 does the unlock directly. Any other kind builds a kind 0 instance and either runs it from a
 * RewardCallback after a reward ad, or runs it at once when no ad can be shown.
 */
package app.editor

import android.util.Log
import app.ads.RewardCallback
import com.welvora.ads.util.Admob
import com.welvora.ads.util.AdsConsentManager
import com.soldadex.catlanguage.diywallpaper.ui.edit.EditActivity
import app.config.RewardChecker
import kotlin.jvm.internal.Ref
import prefs.PreferenceStore
import app.model.CatModel

internal class RewardUnlockAction(
    private val activity: EditActivity,
    private val item: CatModel,
    private val kind: Int,
) : () -> Boolean {
    override fun invoke(): Boolean {
        when (kind) {
            0 -> {
                activity.dataHolder.update(1000, item.id, item.path)
                // catHolder must already be set, or !! throws.
                val adapter = activity.optionAdapter.catHolder!!.catAdapter
                // Takes the first item with the same id. When none matches, only the dataHolder
                // update above takes effect, and the method still returns true.
                val catItem = adapter.items.find { it.id == item.id }
                if (catItem != null) {
                    catItem.isRewarded = true
                    val position = adapter.items.indexOf(catItem)
                    Log.d("updateStateRewarded", "Updated at position: $position with isRewarded: true")
                    // The row's position is recorded alongside the isRewarded flag.
                    adapter.owner.defaultSpanIndexes.add(position)
                    // Two flags are stored, one under the id as text (id 12 gives key "12") and
                    // one under catItem.key.
                    PreferenceStore.preferences
                        .edit()
                        .putBoolean(catItem.id.toString(), true)
                        .apply()
                    PreferenceStore.preferences
                        .edit()
                        .putBoolean(catItem.key, true)
                        .apply()
                    // Only the changed row is redrawn.
                    adapter.notifyItemChanged(position)
                }
                return true
            }
            else -> {
                // The unlock step is built first, so the ad path and the fallback path run the
                // same kind 0 code.
                val function = RewardUnlockAction(activity, item, 0)
                val rewardEarned = Ref.BooleanRef()
                // Both the reward check and the consent result must be true. If either is false,
                // the item is unlocked without an ad.
                if (RewardChecker.isRewardAvailable(activity, "reward_sticker_cat") &&
                    AdsConsentManager.getConsentResult(activity)
                ) {
                    Admob.getInstance().loadAndShowReward(
                        activity,
                        "reward_sticker_cat",
                        RewardCallback(rewardEarned) { function() }
                    )
                } else {
                    function.invoke()
                }
                return true
            }
        }
    }
}
