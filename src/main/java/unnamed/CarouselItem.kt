/*
 * Immutable holder of three strings describing one carousel entry.
 */
package unnamed

data class CarouselItem(
    val fanye: String,
    val name: String,
    val qianzhui: String
)
