package unnamed

/** The standard Base64 alphabet as a decode table: DECODE_TABLE[c] is the 6-bit value of c, or -1. */
object Base64Tables {
    private const val ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/"

    @JvmField
    val DECODE_TABLE: ByteArray = ByteArray(256) { -1 }.also { table ->
        ALPHABET.forEachIndexed { i, c -> table[c.code] = i.toByte() }
    }

    /** True for a character of the alphabet (padding '=' is not one). */
    @JvmStatic
    fun isValidChar(c: Char): Boolean = c.code < 256 && DECODE_TABLE[c.code] >= 0
}
