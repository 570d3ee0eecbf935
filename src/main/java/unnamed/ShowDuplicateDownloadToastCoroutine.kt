/*
 * Shows the do_not_add_again string, read from the app context, as a styled toast.
 */
package unnamed

import com.metasteam.cn.R

suspend fun showDuplicateDownloadToast() {
    AppUtils.showStyledToast(AppContextHolder.context.getString(R.string.do_not_add_again))
}
