package unnamed

import android.util.Log

/**
 * The log of MetaVideoInfoUpdateWorker (imported there as LogUtil): progress lines go to
 * LogUtil.log, errors and exceptions to the error log.
 */
object WorkerLog {
    @JvmStatic
    fun log(message: String) = LogUtil.log(message)

    @JvmStatic
    fun logError(message: String) {
        Log.e("LogUtil", message)
    }

    @JvmStatic
    fun logException(e: Throwable) {
        Log.e("LogUtil", e.toString(), e)
    }
}
