/*
 * Wraps an IntentSenderRequest as a Parcelable extra on an Intent with a fixed action, and hands
 * the result code and data back unparsed as an ActivityResult.
 */
package activity.contract

import android.content.Intent

import android.content.Context

import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest

/**
 * 启动[IntentSender]的合约，并返回一个结果。
 */
class StartIntentSenderContract : ActivityResultContract<IntentSenderRequest, ActivityResult>() {

    /**
     * The IntentSenderRequest is carried as an extra on an Intent with the fixed action, not launched
     * directly.
     */
    override fun createIntent(context: Context, input: IntentSenderRequest): Intent {
        return Intent(ACTION_INTENT_SENDER_REQUEST)
            .putExtra(EXTRA_INTENT_SENDER_REQUEST, input)
    }

    /**
     * The result code is not checked, so a cancelled launch still yields an ActivityResult that
     * carries that code.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): ActivityResult {
        return ActivityResult(resultCode, intent)
    }

    /**
     * MultiContract builds its non-zero-type intents with these same two keys.
     */
    companion object {
        /**
         * 传递到[Intent.getAction]方法并包含[IntentSenderRequest]的action
         */
        const val ACTION_INTENT_SENDER_REQUEST =
            "androidx.activity.result.contract.action.INTENT_SENDER_REQUEST"

        /**
         * 包含需要启动[IntentSender]的[IntentSenderRequest] extra
         */
        const val EXTRA_INTENT_SENDER_REQUEST =
            "androidx.activity.result.contract.extra.INTENT_SENDER_REQUEST"
    }
}
