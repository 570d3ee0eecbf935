package unnamed

import com.google.gson.JsonElement
import java.io.Reader

/** Gson reading under the name the sources call: null for text it cannot read. */
class JsonParser {
    // Instance form (new JsonParser().fromJson / toJson): plain Gson.
    private val gson = com.google.gson.Gson()
    fun <T> fromJson(json: String?, type: java.lang.reflect.Type): T = gson.fromJson(json, type)
    fun <T> fromJsonAs(cls: Class<T>, json: String?): T = gson.fromJson(json, cls)
    fun toJson(value: Any?): String = gson.toJson(value)

    companion object {
    @JvmStatic
    fun <T> parse(cls: Class<T>, text: String?): T? = IdParser.json.parse(cls, text)

    @JvmStatic
    fun <T> fromJson(cls: Class<T>, text: String?): T? = IdParser.json.parse(cls, text)

    @JvmStatic
    fun parseReader(reader: Reader): JsonElement = com.google.gson.JsonParser.parseReader(reader)

    inline fun <reified T> parse(text: String?): T? = parse(T::class.java, text)
    }
}
