package unnamed

/** Short codes for request parts and ids. */
object IdCodec {
    /** The text as a fixed-length code (the hex MD5, see hashId), as a request signature carries a body. */
    @JvmStatic
    fun encode(text: String): String = text.hashId

    /** A number id (see IdParser.parse) as the same kind of code. */
    @JvmStatic
    fun encode(id: Long): String = encode(id.toString())
}
