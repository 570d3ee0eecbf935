package unnamed

import java.io.ByteArrayInputStream
import java.util.zip.GZIPInputStream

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
}
