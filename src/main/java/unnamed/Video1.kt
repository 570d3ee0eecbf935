/*
 * Converts a video entry into a Media whose resolution comes from definition, adding the cleaned
 * main URL and then both backups, in that order.
 */
package unnamed

data class Video1(
    val backup_url: String? = null,
    val backup_url_1: String? = null,
    val definition: String? = null,
    val main_url: String? = null
){
    fun toMedia(): Media {
        val resolution = Resolution.fromDefinition(definition)
        return Media(resolution = resolution).apply {
            addUrls(
                listOf(
                    main_url.cleanUrl(), backup_url.cleanUrl(), backup_url_1.cleanUrl()
                )
            )
        }
    }
}
