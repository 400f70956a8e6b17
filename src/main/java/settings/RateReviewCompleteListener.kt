package settings

import android.app.Activity
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager

/**
 * Launches the Play in-app review flow over [activity] once the review request has an answer; a
 * failed request shows nothing.
 */
class RateReviewCompleteListener(
    private val activity: Activity,
    private val reviewManager: ReviewManager
) : OnCompleteListener<ReviewInfo> {
    override fun onComplete(task: Task<ReviewInfo>) {
        // task.result is read only on success, because reading it from a failed task throws.
        if (task.isSuccessful) {
            // The result of the review flow itself is not observed.
            reviewManager.launchReviewFlow(activity, task.result)
        }
    }
}
