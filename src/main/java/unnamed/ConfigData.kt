/*
 * Immutable app configuration: top navigation, movie screen settings, notice text, share links and
 * startup countdown.
 */
package unnamed

data class ConfigData(
    val index_top_nav: List<IndexTopNav>,
    val movie_screen: MovieScreen,
    val new_notice: String,
    val share_link: String,
    val share_qrcode: String,
    val start_countdown: Int
)
