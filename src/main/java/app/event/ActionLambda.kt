/*
 * Two-argument callback that dispatches on kind, with target holding whatever object the chosen
 * branch needs. Kind 0 hands a task to a background thread, kind 1 finishes an export in
 * EditActivity, and kind 2 opens the more-options popup in MyCreationFragment. Kind 5 refreshes an
 * activity's collapsible banner, and every other kind checks the context of a flow emission. Each
 * branch casts target and its arguments to fixed types, so a kind paired with the wrong target
 * fails with ClassCastException.
 */
package app.event

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import android.widget.PopupWindow
import app.ads.AdActivity
import click.ClickListenerWrapper
import app.config.ConfigStore
import app.editor.EditCallback
import app.editor.NextActionCallback
import app.layout.LayoutUtils
import app.mycreation.CreationPopupListener
import app.mycreation.MyCreationFragment
import app.request.ResponseTask
import com.welvora.ads.service.AdmobApi
import com.facebook.internal.Utility
import com.soldadex.catlanguage.diywallpaper.App
import com.soldadex.catlanguage.diywallpaper.R
import com.soldadex.catlanguage.diywallpaper.ui.edit.EditActivity
import kotlinx.coroutines.Job
import java.io.File
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Lambda

class ActionLambda(val target: Any, val kind: Int) : Lambda<Any?>(2),
    Function2<Any?, Any?, Any?> {
    override fun invoke(first: Any?, second: Any?): Any? {
        when (kind) {
            0 -> {
                // first is ignored here; second is cast to Int? and target to a List before both
                // are passed to ResponseTask.
                Utility.runOnNonUiThread(ResponseTask(1, second as Int?, target as List<*>))
                return Unit
            }

            1 -> {
                // first carries the result flag and second the output path; when the flag is
                // false, nothing happens.
                val isSuccess = first as Boolean
                val filePath = second as String
                if (isSuccess) {
                    val activity = target as EditActivity
                    // exportingDialog is a Lazy read through value, and it is dismissed before the
                    // interstitial is shown.
                    activity.exportingDialog.value.dismiss()
                    // Passes the app start time and the configured
                    // interval_interstitial_from_start value, with a NextActionCallback that
                    // carries filePath.
                    AdActivity.showInterstitial(
                        activity,
                        "inter_result",
                        activity.interstitialAd,
                        NextActionCallback(0, activity, filePath),
                        App.startTime,
                        ConfigStore.getValue(activity, "interval_interstitial_from_start")
                    )
                    // Then requests another interstitial for the same placement, using the ad unit
                    // ids listed under that name.
                    val listIDByName = AdmobApi.getInstance().getListIDByName("inter_result")
                    AdActivity.loadInterstitial(activity, "inter_result", listIDByName, EditCallback(activity, 3))
                }
                return Unit
            }

            2 -> {
                val fileSelected = first as File
                val moreView = second as View
                val fragment = target as MyCreationFragment
                val inflater = fragment.requireContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                val view = inflater.inflate(R.layout.dialog_more_option, null, false)
                // missingId always names the next view to look up, so a failed lookup leaves its
                // own id here. For example, if delete is found but rename is null, the exception
                // reports R.id.rename.
                var missingId = R.id.delete
                val deleteView = LayoutUtils.findChildView(R.id.delete, view) as LinearLayout?
                if (deleteView != null) {
                    missingId = R.id.rename
                    val renameView = LayoutUtils.findChildView(R.id.rename, view) as LinearLayout?
                    if (renameView != null) {
                        missingId = R.id.share
                        val shareView = LayoutUtils.findChildView(R.id.share, view) as LinearLayout?
                        if (shareView != null) {
                            // The inflated root must be a LinearLayout for this cast to succeed.
                            val layout = view as LinearLayout
                            // Both sizes wrap the content; true makes the popup focusable,
                            // so a touch outside dismisses it.
                            val window = PopupWindow(layout, WRAP_CONTENT, WRAP_CONTENT, true)
                            // The three CreationPopupListener calls differ only in argument order,
                            // which selects a different constructor for each row.
                            renameView.setOnClickListener(ClickListenerWrapper(CreationPopupListener(fragment, window, fileSelected)))
                            deleteView.setOnClickListener(ClickListenerWrapper(CreationPopupListener(window, fragment, fileSelected)))
                            shareView.setOnClickListener(ClickListenerWrapper(CreationPopupListener(window, fileSelected, fragment)))
                            val location = IntArray(2)
                            // For an anchor at screen position (900, 600), the popup opens at
                            // (700, 460).
                            moreView.getLocationOnScreen(location)
                            // NO_GRAVITY places the popup at absolute screen coordinates, 200 px
                            // left of and 140 px above the anchor's top-left corner.
                            window.showAtLocation(moreView, Gravity.NO_GRAVITY, location[0] - 200, location[1] - 140)
                            return Unit
                        }
                    }
                }
                // Reached only after a lookup returned null; getResourceName gives the full
                // resource name of that id.
                val resourceName = view.resources.getResourceName(missingId)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }

            5 -> {
                // Connectivity change (the activity base's receiver): the collapsible banner is
                // shown again, or hidden while there is no connection.
                (target as AdActivity<*, *>).reloadCollapsibleBanner()
                return Unit
            }

            else -> {
                // Fold step over the emitting context: count is the running total and element is
                // one entry of that context.
                val count = (first as Number).toInt()
                val element = second as CoroutineContext.Element
                val key = element.key
                // kotlinx internals (the collector's context, the scope-coroutine type) are read by reflection
                val collectElement = (target.javaClass.getField("collectContext").get(target) as CoroutineContext)[key]
                // For the Job entry, the emitting job must reach the collector's job through scope
                // coroutines only.
                if (key === Job.Key) {
                    val collectJob = collectElement as Job?
                    var emissionParent: Job? = null
                    // Skip scope coroutines until the collecting job or another job is reached
                    var job: Job? = element as Job?
                    while (job != null) {
                        if (job === collectJob || !Class.forName("kotlinx.coroutines.internal.ScopeCoroutine").isInstance(job)) {
                            emissionParent = job
                            break
                        }
                        job = job.parent
                    }
                    // Example: if collectJob is null and the walk stops at a non-scope job,
                    // emissionParent is non-null and this throws.
                    if (emissionParent !== collectJob) {
                        throw IllegalStateException(
                            ("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of "
                                    + emissionParent + ", expected child of " + collectJob
                                    + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'")
                                .toString()
                        )
                    }
                    // The Job entry adds one only when the collector's context also holds a Job.
                    return if (collectJob != null) count + 1 else count
                }
                // Every other entry must be the identical instance found in the collector's
                // context. Int.MIN_VALUE marks a mismatch, and a few later increments still leave
                // the total negative.
                return if (element !== collectElement) Int.MIN_VALUE else count + 1
            }
        }
    }
}
