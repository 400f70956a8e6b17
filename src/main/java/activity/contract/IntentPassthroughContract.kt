package activity.contract

import android.content.Intent

import android.content.Context as s_2

import androidx.activity.result.ActivityResult as ResultData

/**
 * 以传入的Intent作为请求，并返回结果
 */
class IntentPassthroughContract : ActivityResultContract<Intent, ResultData>() {

    override fun createIntent(context: s_2, input: Intent): Intent = input

    /**
     * The result code and Intent are passed back unchanged, whatever the code.
     */
    override fun parseResult(resultCode: Int, intent: Intent?) = ResultData(resultCode, intent)
}
