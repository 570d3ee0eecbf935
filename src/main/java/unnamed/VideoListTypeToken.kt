/*
 * Gson TypeToken capturing a nullable List<GiftConfig>, keeping its element type available at
 * runtime.
 */
package unnamed

import com.google.gson.reflect.TypeToken

internal class VideoListTypeToken : TypeToken<List<GiftConfig>?>()
