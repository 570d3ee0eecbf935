/*
 * Holds a mutable list of TopButton entries, replaceable through var.
 */
package unnamed

data class TopButtonsList(
    var list: MutableList<TopButton>
)
