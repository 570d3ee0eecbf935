package unnamed

import android.content.Context
import android.util.TypedValue
import java.io.Closeable

/**
 * The AdMob unit ids (adConfig).
 */
object AdsUtils {

    /** Set by App.getAdRequestMap when AdMob is the ad platform. */
    @JvmField
    var adConfig: AdConfig? = null

    /** Closes closeable; a failure while closing is added to cause when there is one. */
    @JvmStatic
    fun closeQuietly(closeable: Closeable?, cause: Throwable?) {
        if (closeable == null) {
            return
        }
        if (cause == null) {
            closeable.close()
        } else {
            try {
                closeable.close()
            } catch (closeException: Throwable) {
                cause.addSuppressed(closeException)
            }
        }
    }

    /** dp in whole pixels of context's display. */
    @JvmStatic
    fun dpToPx(context: Context, dp: Float): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics).toInt()
}
