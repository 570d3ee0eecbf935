/*
 * Mutable holder for videos, catalog, channel and videoId; page defaults to 1, and sourceId must
 * be given.
 */
package unnamed

data class TiktokEntity(
	var videos: List<Video> = ArrayList(),
	var catalog: CatalogItem2? = null,
	var channel: ChannelInfo? = null,
	var videoId: String? = null,
	var page: Int = 1,
	var sourceId: Long
)
