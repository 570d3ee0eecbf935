package unnamed

/**
 * Source 21: a CMS site (影视) served by the CMS-site provider (XmovieProvider) over its feed
 * API, whose root is the config value "s21u" (default below).
 */
class MovieSource private constructor(private val site: VideoSource) : BaseVideoSource(), VideoSource by site {

    constructor() : this(
        XmovieProvider(
            MovieSite(
                siteId = 21L,
                api = ConfigReader.readString("https://movie.example/api.php/provide/vod/", "s21u"),
                name = "影视",
            )
        )
    )

    override val id: Long get() = 21L
    override val name: String get() = "影视"
}
