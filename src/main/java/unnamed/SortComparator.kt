/*
 * Orders media ascending by sort value using Kotlin's compareValues.
 */
package unnamed

import java.util.Comparator

private class SortComparator<T> : Comparator<Media> {
    override fun compare(a: Media, b: Media): Int {
        return compareValues(a.sort, b.sort)
    }
}
