/*
 * Holds an optional url and an optional yumingList, both null by default.
 */
package unnamed

data class C2Data(
    val url: String? = null,
    val yumingList: String? = null
)
