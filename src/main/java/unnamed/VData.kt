/*
 * Groups a strategy order, VDataX entries, tracking data and a title; toString labels it VDataX.
 */
package unnamed

data class VData(
    val STRATEGY_ORDER: Int,

    val list: List<VDataX>,

    val pingback: Pingback,

    val title: VDataTitle
) {
    override fun toString(): String =
        "VDataX(STRATEGY_ORDER=$STRATEGY_ORDER, list=$list, pingback=$pingback, title=$title)"
}
