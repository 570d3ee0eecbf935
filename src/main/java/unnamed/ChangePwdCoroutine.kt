/*
 * Sends the trimmed text of the pop's edit field as the current user's new realname, and shows the
 * loading view until ChangePwdCallback hides it.
 */
package unnamed

import android.view.View
import com.metasteam.cn.R
import com.studio.framework.widget.ChangeNickNamePop

suspend fun ChangeNickNamePop.postChangePwd() {
    try {
        // Edits a copy, not the user object held by ActionTracker.
        sysUser = ActionTracker.getAppUser()?.sysUser?.copy()
        if (sysUser != null) {
            //loading
            mLoadingView!!.visibility = View.VISIBLE
            sysUser!!.realname = mEdtPwd!!.text.toString().trim()
            sysUser!!.avatar = ""
            FeedbackApi.updateUser(this, sysUser!!, ChangePwdCallback(this))
        } else {
            // There is no user to update, so nothing is sent.
            AppUtils.showStyledToastResource(R.string.net_error)
        }
    } catch (e: Exception) {
        // Hides the loading view in case it was shown before the exception.
        mLoadingView!!.visibility = View.GONE
        AppUtils.showStyledToastResource(R.string.net_error)
    }
}
