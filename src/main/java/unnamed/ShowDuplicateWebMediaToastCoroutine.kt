/*
 * Shows the do_not_add_again message as a styled toast by passing its resource id.
 */
package unnamed

import com.metasteam.cn.R

suspend fun showDuplicateWebMediaToast() {
    AppUtils.showStyledToastResource(R.string.do_not_add_again)
}
