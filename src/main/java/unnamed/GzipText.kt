package unnamed

import android.util.Base64
import java.io.ByteArrayOutputStream
import java.util.zip.GZIPOutputStream

/**
 * The device-info header text (AuthInterceptor.getDeviceInfo): the JSON gzipped and Base64
 * encoded, the counterpart of LocaleHelper.decodeGzipBase64. Base64.DEFAULT breaks lines, which
 * the caller strips.
 */
fun decompress(text: String): String {
    val out = ByteArrayOutputStream()
    GZIPOutputStream(out).use { it.write(text.toByteArray()) }
    return Base64.encodeToString(out.toByteArray(), Base64.DEFAULT)
}
