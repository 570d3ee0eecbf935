/*
 * Gson type token for a cache list of nullable catalog items.
 */
package unnamed

import com.google.gson.reflect.TypeToken

internal class CatalogTypeToken : TypeToken<CacheList<CatalogItem2?>>()
