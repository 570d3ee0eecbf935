package unnamed

/**
 * Source 19: a CMS site (PK影视) served by the CMS-site provider (XmovieProvider) over its feed
 * API, whose root is the config value "s19u" (default below).
 */
class PkProvider private constructor(private val site: VideoSource) : BaseVideoSource(), VideoSource by site {

    constructor() : this(
        XmovieProvider(
            MovieSite(
                siteId = 19L,
                api = ConfigReader.readString("https://pk.example/api.php/provide/vod/", "s19u"),
                name = "PK影视",
            )
        )
    )

    override val id: Long get() = 19L
    override val name: String get() = "PK影视"
}
