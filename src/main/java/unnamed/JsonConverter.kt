package unnamed

import com.google.gson.Gson
import java.lang.reflect.Type

/** Gson-backed JSON conversion. */
// Kept only for Kotlin callers that take the result as non-null (LiveDetailFragment,
// MovieDetailFragment, SportScheduleFragment): Gson's own fromJson returns a platform type, so
// calling it there would add a null check that a missing or "null" JSON value does not meet today.
class JsonConverter {
    private val gson = Gson()

    fun <T> fromJson(json: String?, type: Type): T = gson.fromJson(json, type)
}
