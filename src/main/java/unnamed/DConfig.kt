/*
 * Groups configuration strings for the service endpoints, the captcha and help URLs (each with a
 * black variant) and the points mall URL.
 */
package unnamed

data class DConfig(
    val api_service: String,
    val captcha_url: String,
    val captcha_url_black: String,
    val gateway_websocket_url: String,
    val help_url: String,
    val help_url_black: String,
    val points_mall_url: String,
    val short_video_service: String
)
