package unnamed

import android.content.Context
import android.util.TypedValue

/**
 * The AdMob unit ids (adConfig) and dpToPx.
 */
object AdsUtils {

    /** Set by App.getAdRequestMap when AdMob is the ad platform. */
    @JvmField
    var adConfig: AdConfig? = null

    /** dp in whole pixels of context's display. */
    @JvmStatic
    fun dpToPx(context: Context, dp: Float): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics).toInt()
}
