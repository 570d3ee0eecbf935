/*
 * Holds a mutable list of Long values that can also be replaced.
 */
package unnamed

data class SourceList(var list: MutableList<Long>)
