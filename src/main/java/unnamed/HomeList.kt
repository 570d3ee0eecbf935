/*
 * Groups a section's channel data, layout, items, HomeListRight value and title.
 */
package unnamed

data class HomeList(
    val data: ChannelData,
    val layout: String,
    val list: List<VideoListItem>,
    val right: HomeListRight,
    val title: String
)
