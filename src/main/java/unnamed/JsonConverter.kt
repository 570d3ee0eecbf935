package unnamed

import com.google.gson.Gson
import java.lang.reflect.Type

/** Gson-backed JSON conversion. */
class JsonConverter {
    private val gson = Gson()

    fun toJson(value: Any?): String = gson.toJson(value)
    fun <T> fromJson(json: String?, type: Type): T = gson.fromJson(json, type)
    fun <T> fromJson(clazz: Class<T>, json: String?): T = gson.fromJson(json, clazz)
}
