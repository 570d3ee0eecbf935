package unnamed

/**
 * The subclass captures CacheList<Video> as its type for Gson deserialization.
 */
class FetchResultType: TypeReference<CacheList<Video>>()
