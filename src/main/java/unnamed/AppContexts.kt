package unnamed

import android.content.Context

/** The application context (AppContextHolder.context) under the top-level name Kotlin callers use. */
val appContext: Context get() = AppContextHolder.context
