/*
 * Gson TypeToken subclass that captures the nullable Video type for deserialization.
 */
package unnamed

import com.google.gson.reflect.TypeToken

internal class NullableVideoTypeToken : TypeToken<Video?>()
