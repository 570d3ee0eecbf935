/*
 * Pairs a video with a series string; equality compares both properties.
 */
package unnamed

data class VideoSourceEntity(var video: Video, var series: String)
