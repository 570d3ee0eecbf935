/*
 * Gson type token that carries the generic cache list of video columns.
 */
package unnamed

import com.google.gson.reflect.TypeToken

internal class ItemListTypeToken : TypeToken<CacheList<VideoColumn>>()
