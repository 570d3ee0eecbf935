/*
 * Holds a list of VideoItem3 entries under the field similary.
 */
package unnamed

data class About(val similary: List<VideoItem3>)
