/*
 * Item record requiring cid and name, with businessType defaulting to 0 and type to null.
 */
package unnamed

data class ThemeRespItem(
    val businessType: Int = 0,
    val cid: Int,
    val name: String,
    val type: String? = null
)
