/*
 * Immutable holder of one video entry's action, image, title, subtitle and type fields.
 */
package unnamed

data class WebVideo(
    val action: Action2,
    val img: String,
    val paid: Int,
    val stage: Int,
    val subtitle: String,
    val subtitleType: String,
    val summaryType: String,
    val title: String,
    val titleLine: Int,
    val videoType: String
)
