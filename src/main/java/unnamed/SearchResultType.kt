/*
 * Gson type token that SearchCacheFlow uses to parse the cached CacheList<Video>.
 */
package unnamed

import com.google.gson.reflect.TypeToken

class SearchResultType: TypeToken<CacheList<Video>>()
