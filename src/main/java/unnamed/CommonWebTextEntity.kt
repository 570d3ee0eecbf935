/*
 * Pairs a title with a WebItemBase wrapping a mutable list of WebTextItem that may be null.
 */
package unnamed

data class CommonWebTextEntity(
    var title: String,
    var data: WebItemBase<MutableList<WebTextItem>?>,
)
