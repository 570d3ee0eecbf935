/*
 * Pairs a FilterData value with a theme string in one immutable record.
 */
package unnamed

data class VPData(val filterData: FilterData, val theme: String)
