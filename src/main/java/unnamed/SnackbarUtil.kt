package unnamed

import com.google.android.material.snackbar.Snackbar
import com.metasteam.cn.R
import java.util.Timer

/**
 * The one remove-ad snackbar on screen (showRemoveAdSnackbarCoroutine makes it), its callback, and
 * the timer that dismisses it after five seconds.
 */
object SnackbarUtil {
    @JvmField
    var snackbar: Snackbar? = null

    @JvmField
    var snackbarCallback: Snackbar.Callback? = null

    @JvmField
    val timer = Timer("SnackbarUtil", true)

    /** The snackbar's message: watch an ad to play without ads for a while. */
    @JvmStatic
    fun buildMessage(): String = AppContextHolder.context.getString(R.string.tip_remove_ad)
}
