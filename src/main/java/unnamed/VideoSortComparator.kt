/*
 * Orders media ascending by sort value; CacheVideoFlow sorts stored media lists with it.
 */
package unnamed

import java.util.Comparator

internal class VideoSortComparator<T> : Comparator<Media> {
    override fun compare(a: Media, b: Media): Int {
        return compareValues(a.sort, b.sort)
    }
}
