/*
 * Data class bundling query lists, image groups, tabs, headers and initial URLs into one
 * configuration.
 */
package unnamed

data class ResConfig(
    val channelListQuery: List<ChannelListQuery>,
    val groups: List<ImageGroup>,
    val rankingVodsQuery: List<Any>,
    val releaseVodsQuery: List<Any>,
    val sourceHeader: List<Any>,
    val urls: InitUrls,
    val videoTabs: List<Any>,
    val vodTabs: List<VodTab>
)
