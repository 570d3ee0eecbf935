package unnamed

/** Gson reading under the name the sources call: null for text it cannot read. */
class JsonParser {
    // Instance form (JsonParser().fromJson): plain Gson; kept for callers that store the result in
    // a non-null variable or lateinit property, where Gson's own platform-typed result would be
    // null-checked at once.
    private val gson = com.google.gson.Gson()
    fun <T> fromJson(json: String?, type: java.lang.reflect.Type): T = gson.fromJson(json, type)

    companion object {
    @JvmStatic
    fun <T> parse(cls: Class<T>, text: String?): T? = IdParser.json.parse(cls, text)

    @JvmStatic
    fun <T> fromJson(cls: Class<T>, text: String?): T? = IdParser.json.parse(cls, text)

    inline fun <reified T> parse(text: String?): T? = parse(T::class.java, text)
    }
}
