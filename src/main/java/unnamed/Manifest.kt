package unnamed

/**
 * Property names, including capitalised Home, are kept verbatim; renaming one changes which key it
 * represents.
 */
data class Manifest(
    val Home: Map<String, HomeSection>,
    val caijizhan: List<Any>,
    val dianshizhibo: String,
    val gongju: String,
    val lunbo: List<CarouselItem>,
    val reci: String,
    val tiyuzhibo: String,
    val wuqu: String,
    val zhujiexi: String,
    val zhuyejiekou: List<SourceSite>
)
