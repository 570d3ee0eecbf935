/*
 * Bundles a DetailData payload with an Int code and a String message.
 */
package unnamed

data class DetailV1(
    val code: Int,
    val data: DetailData,
    val msg: String
)
