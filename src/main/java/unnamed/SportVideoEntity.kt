/*
 * Groups videos under one key; the list starts empty and mutable.
 */
package unnamed

data class SportVideoEntity(
    val key: String,
    val videos: MutableList<Video> = arrayListOf()
)
