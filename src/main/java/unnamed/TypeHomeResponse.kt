/*
 * Holds a type home payload with its status code and message.
 */
package unnamed

data class TypeHomeResponse(
    val code: Int,
    val data: TypeHomeData,
    val msg: String
)
