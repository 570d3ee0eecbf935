/*
 * Wraps a single VideoList payload in a data class.
 */
package unnamed

data class PreloadVideoResource(
    val video_list: VideoList
){
    fun toMedias() {

    }
}
