package unnamed

import android.content.Context
import android.widget.Toast

/** The app's toast helpers under the name these callers use (the same toasts as AppUtils.showToast*). */
object ToastUtils {
    private val context: Context get() = AppContextHolder.context

    @JvmStatic fun showToastResource(resId: Int) = showText(context.getString(resId))
    @JvmStatic fun showToastShort(message: String) = ToastMaker.makeTimedText(context, message, Toast.LENGTH_SHORT).show()
    @JvmStatic fun showStyledToast(message: String) = ToastMaker.makeStyledText(context, message).show()
    @JvmStatic fun showStyledToastResource(resId: Int) = showStyledToast(context.getString(resId))
    @JvmStatic fun showText(message: String) = ToastMaker.makeText(context, message).show()
    @JvmStatic fun showErrorText(message: String) = showStyledToast(message)
    @JvmStatic fun showErrorRes(resId: Int) = showStyledToastResource(resId)
    @JvmStatic fun showSuccessRes(resId: Int) = showStyledToastResource(resId)

    /** The install channel recorded by the settings store. */
    @JvmStatic fun getChannel(context: Context?): String = ActionTracker.getChannelName() ?: ""
}
