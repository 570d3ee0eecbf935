/*
 * Handles the result of the user update sent from ChangeNickNamePop. Success hides the loading
 * view, stores the new realname through ActionTracker and closes the pop.
 */
package unnamed

import android.view.View
import com.studio.framework.widget.ChangeNickNamePop

/**
 * 修改昵称请求回调处理
 */
class ChangePwdCallback(private val pop: ChangeNickNamePop) : NetworkResultCallback<Any>() {
    override fun onSuccess(data: Any) {
        val json = data as String
        pop.mLoadingView!!.visibility = View.GONE
        ActionTracker.updateAppUserNickName(pop.sysUser!!.realname)
        pop.dismiss()
    }

    override fun onFailure(code: Int, message: String) {
        // Failure leaves the pop open and shows the server's message.
        pop.mLoadingView!!.visibility = View.GONE
        AppUtils.showStyledToast(message)
    }
}
