package unnamed

import android.util.Base64
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream

/** Gzip bodies: the magic bytes that start one, and their decoding. */
object GzipUtils {
    @JvmField
    val magic = byteArrayOf(0x1f, 0x8b.toByte(), 0x08)

    /** The unzipped bytes; with lenient set, a body that is not gzip comes back unchanged. */
    @JvmStatic
    fun decode(bytes: ByteArray, lenient: Boolean): ByteArray = try {
        GZIPInputStream(ByteArrayInputStream(bytes)).use { it.readBytes() }
    } catch (e: Exception) {
        if (lenient) bytes else throw e
    }

    /** The text gzipped and then Base64-encoded on one line (share links, feedback text); LocaleHelper reads it back. */
    @JvmStatic
    fun compress(text: String): String {
        val out = ByteArrayOutputStream()
        GZIPOutputStream(out).use { it.write(text.toByteArray(Charsets.UTF_8)) }
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP)
    }
}
