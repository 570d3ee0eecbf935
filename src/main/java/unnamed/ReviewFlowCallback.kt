/*
 * Handles the result of the Play review-info request: success launches the in-app review flow and
 * passes its completion to ReviewFlowListener, while failure logs the error and falls back to the
 * popup's URL before dismissing it.
 */
package unnamed

import com.google.android.play.core.review.ReviewException
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.tasks.OnCompleteListener
import com.google.android.play.core.tasks.Task
import com.studio.framework.widget.gift.AppReviewPopup
import timber.log.Timber

class ReviewFlowCallback(
    private val manager: ReviewManager,
    private val popup: AppReviewPopup,
    private val level: Float
) : OnCompleteListener<ReviewInfo> {
    override fun onComplete(result: Task<ReviewInfo>) {
        if (result.isSuccessful) {
            // Begin the next step for in-app review.
            val flow = manager.launchReviewFlow(popup.activity, result.result)
            flow.addOnCompleteListener(ReviewFlowListener(popup))
        } else {
            // The cast needs the failure to carry a ReviewException; any other exception type
            // throws ClassCastException.
            val reviewErrorCode = (result.exception as ReviewException).errorCode
            Timber.e("$reviewErrorCode")
            failureTask()
        }
    }

    private fun failureTask(){
        val url = popup.url
        AppUtils.openUrl(popup.context, url)
        // Records the review event with this callback's level, then marks the app_review_dialog
        // action as first done.
        EventTracker.logAppReview("", level)
        ActionTracker.setActionFirstDone("app_review_dialog")
        popup.dismiss()
    }
}
