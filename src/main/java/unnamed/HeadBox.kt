/*
 * Holds three strings, a name, a value and a desc, as one record.
 */
package unnamed

data class HeadBox(
    val desc: String,
    val name: String,
    val value: String
)
