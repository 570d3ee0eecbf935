package unnamed

import android.content.Context
import java.io.File

/**
 * The download directory for the setting AppConfig.videoDownloadCacheDirType: 0 the app's folder
 * on external storage (internal storage when there is none), any other value internal storage.
 */
object CacheDirs {
    @JvmStatic
    fun resolveDir(context: Context, type: Int): String? {
        val root = (if (type == 0) context.getExternalFilesDir(null) else null) ?: context.filesDir
        return File(root, "Download").apply { mkdirs() }.absolutePath
    }
}
