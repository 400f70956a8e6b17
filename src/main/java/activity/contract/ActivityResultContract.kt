/*
 * Narrows the androidx ActivityResultContract into an abstract base, so each subclass must build
 * the launch Intent and turn the result code and Intent into its output type. getSynchronousResult
 * returns null by default, so a launch always goes through the started activity unless a subclass
 * overrides it.
 */
package activity.contract

import android.content.Intent

import android.content.Context

import androidx.activity.result.contract.ActivityResultContract.SynchronousResult

abstract class ActivityResultContract<I, O> : androidx.activity.result.contract.ActivityResultContract<I, O>() {

    abstract override fun createIntent(context: Context, input: I): Intent

    /**
     * 通过result code和onActivityResult的Intent获取对应返回的数据
     *
     * @param resultCode onActivityResult的resultCode
     * @param intent onActivityResult得到的intent
     *
     * @return 返回对应的数据
     */
    abstract override fun parseResult(resultCode: Int, intent: Intent?): O

    /**
     * 可直接得到结果时返回该结果，默认返回null。
     */
    override fun getSynchronousResult(context: Context, input: I): SynchronousResult<O>? {
        return null
    }
}
