/*
 * Holds an id together with its list of image URLs.
 */
package unnamed

data class ImageGroup(val id: String, val url: List<ImageUrl2>)
