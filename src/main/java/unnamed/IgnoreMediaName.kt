/*
 * Holds a source id paired with a title; data-class equality compares both fields.
 */
package unnamed

data class IgnoreMediaName(val source: Long, val title: String)
