package activity.contract

import android.content.Intent

import androidx.activity.s_2

import sync.ImmediateResult

abstract class ActivityResultContract<I, O> {

    abstract fun createIntent(context: s_2, input: I): Intent

    /**
     * 通过result code和onActivityResult的Intent获取对应返回的数据
     *
     * @param resultCode onActivityResult的resultCode
     * @param intent onActivityResult得到的intent
     *
     * @return 返回对应的数据
     */
    abstract fun parseResult(resultCode: Int, intent: Intent?): O

    /**
     * 可直接得到结果时返回该结果，默认返回null。
     */
    open fun getSynchronousResult(context: s_2, input: I): ImmediateResult<O>? {
        return null
    }
}
