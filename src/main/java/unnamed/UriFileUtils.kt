package unnamed

import android.net.Uri
import java.io.File

/** Content the picker returned, copied into a file of the app's cache (the upload needs a file). */
object UriFileUtils {
    @JvmStatic
    fun toFile(uri: Uri): File? {
        if (uri.scheme == "file") return uri.path?.let { File(it) }
        val context = AppContextHolder.context
        val input = context.contentResolver.openInputStream(uri) ?: return null
        val file = File(context.cacheDir, "upload_" + System.currentTimeMillis())
        input.use { source -> file.outputStream().use { source.copyTo(it) } }
        return file
    }
}
