package unnamed

/** Short codes for request parts and ids. */
object IdCodec {
    /** The text as a fixed-length code (the hex MD5, see hashId), as a request signature carries a body. */
    @JvmStatic
    fun encode(text: String): String = text.hashId
}
