package activity.contract

import android.content.Intent

import android.content.Context as s_2

import androidx.activity.result.ActivityResult as ResultData
import androidx.activity.result.IntentSenderRequest as SenderRequest

/**
 * 启动[IntentSender]的合约，并返回一个结果。
 */
class StartIntentSenderContract : ActivityResultContract<SenderRequest, ResultData>() {

    /**
     * The SenderRequest is carried as an extra on an Intent with the fixed action, not launched
     * directly.
     */
    override fun createIntent(context: s_2, input: SenderRequest): Intent {
        return Intent(ACTION_INTENT_SENDER_REQUEST)
            .putExtra(EXTRA_INTENT_SENDER_REQUEST, input)
    }

    /**
     * Any result code, including cancellation, is returned as-is.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): ResultData {
        return ResultData(resultCode, intent)
    }

    companion object {
        /**
         * 传递到[Intent.getAction]方法并包含[SenderRequest]的action
         */
        const val ACTION_INTENT_SENDER_REQUEST =
            "androidx.activity.result.contract.action.INTENT_SENDER_REQUEST"

        /**
         * 包含需要启动[IntentSender]的[SenderRequest] extra
         */
        const val EXTRA_INTENT_SENDER_REQUEST =
            "androidx.activity.result.contract.extra.INTENT_SENDER_REQUEST"
    }
}
