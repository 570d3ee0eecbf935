/*
 * On request failure, toasts the message (empty if null), sets isLiked to false and refreshes the
 * like icon; success is ignored.
 */
package unnamed

import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class ErrorClearCallback(
    private val fragment: MovieDetailFragment3
) : ApiCallback<Any>() {
    override fun onSuccess(response: Any?) {}
    override fun onFailure(code: Int, msg: String?) {
        AppUtils.showStyledToast(msg ?: "")
        fragment.isLiked = false
        fragment.updateLikeIcon()
    }
    override fun responseType(): Type = object : TypeToken<Any?>() {}.type
}
