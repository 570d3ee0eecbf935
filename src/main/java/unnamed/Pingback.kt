/*
 * Carries tracking data as five string fields; its toString prints them under the label PingbackX.
 */
package unnamed

/**
 * 埋点信息
 */
data class Pingback(
    val abtest: String,

    val bkt: String,

    val e: String,

    val r_area: String,

    val themeid: String
) {
    override fun toString(): String =
        "PingbackX(abtest=$abtest, bkt=$bkt, e=$e, r_area=$r_area, themeid=$themeid)"
}
