package unnamed

/**
 * The subclass keeps the generic List<GiftConfig> type, which erasure would otherwise lose.
 */
internal class VideoListTypeToken : TypeReference<List<GiftConfig>?>()
