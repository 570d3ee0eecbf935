package unnamed

/**
 * The step that turns a hidden hex literal into text (GUIDE, "Hidden strings"): not written as a
 * decoder, it yields no text.
 */
object StringCodec {
    @JvmStatic
    fun decodeHex(hex: String): String = ""
}
