package unnamed

/**
 * Source 20: a CMS site (奈飞) served by the CMS-site provider (XmovieProvider) over its feed
 * API, whose root is the config value "s20u" (default below).
 */
class NaifeiSource private constructor(private val site: VideoSource) : BaseVideoSource(), VideoSource by site {

    constructor() : this(
        XmovieProvider(
            MovieSite(
                siteId = 20L,
                api = ConfigReader.readString("https://naifei.example/api.php/provide/vod/", "s20u"),
                name = "奈飞",
            )
        )
    )

    override val id: Long get() = 20L
    override val name: String get() = "奈飞"
}
