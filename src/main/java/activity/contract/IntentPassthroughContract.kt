/*
 * Launches a caller-built Intent unchanged and returns the raw result code and data Intent
 * together as an ActivityResult.
 */
package activity.contract

import android.content.Intent

import android.content.Context

import androidx.activity.result.ActivityResult

/**
 * 以传入的Intent作为请求，并返回结果
 */
class IntentPassthroughContract : ActivityResultContract<Intent, ActivityResult>() {

    override fun createIntent(context: Context, input: Intent): Intent = input

    override fun parseResult(resultCode: Int, intent: Intent?) = ActivityResult(resultCode, intent)
}
