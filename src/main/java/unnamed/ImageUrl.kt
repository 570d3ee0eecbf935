/*
 * Holds an image string paired with its link URL.
 */
package unnamed

/**
 * 图片与链接数据模型类
 */
data class ImageUrl(
    val image: String,
    val url: String
) {
    override fun toString() = "DataXX(image=$image, url=$url)"
}
