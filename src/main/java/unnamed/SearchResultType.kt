package unnamed

/**
 * The subclass captures CacheList<Video> as its type, which is passed to Gson.
 */
class SearchResultType: TypeReference<CacheList<Video>>()
