package unnamed

/** Encodes the JSON text of a request before it is wrapped in an EncodedRequest: Base64 (UTF-8). */
object RequestEncoder {
    @JvmStatic
    fun encode(json: String): String = Base64Util.encode(json)
}
