/*
 * One contract class acts as one of two contracts, chosen by the type given at construction. Type
 * 0 starts an ACTION_GET_CONTENT chooser for a MIME type string and parses out the picked Uri. Any
 * other type packs an IntentSenderRequest into an Intent under the action and extra keys of
 * StartIntentSenderContract, and returns the raw result. The same type value must drive
 * createIntent, getSynchronousResult and parseResult, so a caller's input and output must match
 * the branch it constructed.
 */
package activity.contract

import android.app.Activity
import android.content.Intent
import android.content.IntentSender
import android.util.Log

import android.content.Context

import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest

import androidx.activity.result.contract.ActivityResultContract.SynchronousResult

/**
 * The request without its fill-in intent, built the public way (IntentSenderRequest's constructor
 * is internal to androidx.activity).
 */
private fun IntentSenderRequest(intentSender: IntentSender, fillInIntent: Intent?, flagsMask: Int, flagsValues: Int): IntentSenderRequest =
    IntentSenderRequest.Builder(intentSender).setFillInIntent(fillInIntent).setFlags(flagsValues, flagsMask).build()

/**
 * Type 0 picks content by MIME type and yields the chosen Uri or null; any other type wraps a
 * IntentSenderRequest and yields ActivityResult.
 */
class MultiContract(private val type: Int): ActivityResultContract<Any, Any?>() {

    override fun createIntent(context: Context, input: Any): Intent {
        return when(type) {
            0 -> Intent(Intent.ACTION_GET_CONTENT)
                .addCategory(Intent.CATEGORY_OPENABLE).setType(input as String)
            else -> {
                // Declared as var because the request may be replaced below by a copy without its
                // fill-in intent.
                var inputRequest = input as IntentSenderRequest
                val intent = Intent(
                    StartIntentSenderContract.ACTION_INTENT_SENDER_REQUEST
                )
                val fillInIntent = inputRequest.fillInIntent
                if (fillInIntent != null) {
                    // Launch options travelling inside the fill-in intent are moved onto the outer
                    // intent, so the options extra ends up on the launch intent instead of inside
                    // the request.
                    val options =
                        fillInIntent.getBundleExtra("androidx.activity.result.contract.extra.ACTIVITY_OPTIONS_BUNDLE")
                    if (options != null) {
                        intent.putExtra(
                            "androidx.activity.result.contract.extra.ACTIVITY_OPTIONS_BUNDLE", options
                        )
                        fillInIntent.removeExtra("androidx.activity.result.contract.extra.ACTIVITY_OPTIONS_BUNDLE")
                        // Only when this fragment flag is also set is the request rebuilt with a
                        // null fill-in intent while keeping the same sender and flags; otherwise
                        // the fill-in intent stays, minus its options bundle.
                        if (fillInIntent.getBooleanExtra(
                                "androidx.fragment.extra.ACTIVITY_OPTIONS_BUNDLE", false
                            )
                        ) {
                            // Rebuild the request without the fill-in intent
                            inputRequest = IntentSenderRequest(
                                inputRequest.intentSender,
                                null,
                                inputRequest.flagsMask,
                                inputRequest.flagsValues
                            )
                        }
                    }
                }
                intent.putExtra(
                    StartIntentSenderContract.EXTRA_INTENT_SENDER_REQUEST,
                    inputRequest
                )
                // The log line is written only when verbose logging is enabled for the
                // "FragmentManager" tag.
                if (Log.isLoggable("FragmentManager", Log.VERBOSE)) {
                    Log.v("FragmentManager", "CreateIntent created the following intent: $intent")
                }
                intent
            }
        }
    }

    override fun getSynchronousResult(context: Context, input: Any): SynchronousResult<Any?>? {
        return when(type) {
            0 -> {
                // The cast makes a non-String input throw ClassCastException before any launch;
                // both branches then return null, so the picker always opens.
                input as String
                null
            }
            else -> null
        }
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Any? {
        return when(type) {
            0 -> {
                var output = intent
                // A non-OK result code drops the intent, so for example RESULT_CANCELED yields
                // null, as does an OK result with a null intent.
                if (resultCode != Activity.RESULT_OK) {
                    output = null
                }

                output?.data
            }
            else -> ActivityResult(resultCode, intent)
        }
    }
}
