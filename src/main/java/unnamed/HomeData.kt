/*
 * Immutable data class wrapping a single FormatData value, with generated equality and copy.
 */
package unnamed

data class HomeData(
    val formatData: FormatData,
)
