/*
 * Handles the device-sync response started by DeviceSyncCoroutine, with the body parsed as
 * AppUser. Both outcomes hide the fragment's loading state. A failure shows the server message, or
 * a network error when the message is blank. A success shows a toast, marks the user active,
 * stores the remote open count when present and refetches user info.
 */
package unnamed

import com.metasteam.cn.R
import java.lang.reflect.Type
import timber.log.Timber

class SyncCallback(private val fragment: MineFragment) : ResponseCallback() {
    override fun getResponseType(): Type {
        return UserTypeToken().type
    }

    override fun onFailure(i: Int, s: String) {
        Timber.d("Error:$s")
        fragment.hideLoading()
        if (!s.isBlank()) {
            ToastUtils.showErrorText(s)
        } else {
            ToastUtils.showErrorRes(R.string.net_error)
        }
    }

    override fun onSuccess(data: Any?) {
        val user = data as AppUser?
        Timber.d("onSuccess: " + user.toString())
        fragment.hideLoading()
        ToastUtils.showSuccessRes(R.string.setting_success)
        ActionTracker.setUserActiveJhm()
        if (user != null) {
            val openNum = user.openNum
            if (openNum != null) {
                ActionTracker.setRemoteAppOpenCount(openNum.toInt())
            }
        }
        fragment.fetchUserInfo()
    }
}
