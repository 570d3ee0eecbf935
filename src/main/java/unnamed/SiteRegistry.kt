package unnamed

/** User-added CMS sites by site id, looked up before the stored ones when a provider is built. */
object SiteRegistry {
    @JvmField
    val sites = HashMap<Long, MovieSite>()
}
