/*
 * Groups web video items and text items, each list wrapped in WebItemBase.
 */
package unnamed

data class WebItemConfig(
    val videos: WebItemBase<List<WebVideoItem>>,
    val text: WebItemBase<List<WebTextItem>>
)
