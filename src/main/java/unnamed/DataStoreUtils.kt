package unnamed

import android.content.Context

/** Holds the application context for the stores; BaseApplication.onCreate calls init first. */
object DataStoreUtils {
    @JvmField
    var context: Context? = null

    fun init(context: Context) {
        this.context = context.applicationContext ?: context
    }
}
