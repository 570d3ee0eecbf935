package unnamed

import com.google.android.play.core.tasks.OnCompleteListener
import com.google.android.play.core.tasks.Task
import com.studio.framework.widget.gift.AppReviewPopup

/**
 * End of the in-app review flow started by ReviewFlowCallback: marks "app_review_dialog" done and
 * closes the popup, whatever the flow's result.
 */
class ReviewFlowListener(private val popup: AppReviewPopup) : OnCompleteListener<Void> {
    override fun onComplete(result: Task<Void>) {
        ActionTracker.setActionFirstDone("app_review_dialog")
        popup.dismiss()
    }
}
