/*
 * Holds a list of VideoItem4 entries in its snake-case item_list field.
 */
package unnamed

data class VideoInfoRes(val item_list: List<VideoItem4>)
