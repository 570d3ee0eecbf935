/*
 * Holds a Video with two duration strings and an int index.
 */
package unnamed

data class HistoryVideo(
    var video: Video,
    var duration: String,
    var seeDuration: String,
    var index: Int
)
