/*
 * Pairs a mutable title with a WebItemBase wrapping a list of WebVideoItem.
 */
package unnamed

data class CommonWebVideoEntity(
    var title: String,

    var data: WebItemBase<List<WebVideoItem>>
)
