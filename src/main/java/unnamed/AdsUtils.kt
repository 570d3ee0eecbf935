package unnamed

import android.content.Context
import android.util.TypedValue
import java.io.Closeable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

/**
 * The AdMob unit ids (adConfig) and coroutine helpers of kotlinx.coroutines under the names the
 * code calls them by: launch / launchAsync are CoroutineScope.launch with an optional context and
 * start (the last argument is the default-arguments mask of the compiled call and is not used),
 * blockingRunDefault is runBlocking, withContextSafe is withContext.
 */
object AdsUtils {

    /** Set by App.getAdRequestMap when AdMob is the ad platform. */
    @JvmField
    var adConfig: AdConfig? = null

    @JvmStatic
    fun launch(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: CoroutineStart?,
        block: suspend CoroutineScope.() -> kotlin.Unit,
        mask: Int
    ): Job = scope.launch(context ?: EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT, block)

    @JvmStatic
    fun launchAsync(
        scope: CoroutineScope,
        context: CoroutineContext? = null,
        start: CoroutineStart? = null,
        block: suspend CoroutineScope.() -> kotlin.Unit,
        mask: Int = 0
    ): Job = launch(scope, context, start, block, mask)

    @JvmStatic
    fun <T> blockingRunDefault(block: suspend CoroutineScope.() -> T): T = runBlocking(block = block)

    suspend fun <T> withContextSafe(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T =
        withContext(context, block)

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
