/*
 * Gson type token for CacheList<Video>, so that deserialization keeps the generic element type.
 */
package unnamed

import com.google.gson.reflect.TypeToken

class FetchResultType: TypeToken<CacheList<Video>>()
