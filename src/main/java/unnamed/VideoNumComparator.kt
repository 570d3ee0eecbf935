/*
 * Orders catalogs by videoNum ascending; compareValues puts null counts first.
 */
package unnamed

import java.util.Comparator

internal class VideoNumComparator : Comparator<Catalog> {
    override fun compare(p1: Catalog, p2: Catalog): Int {
        return compareValues(p1.videoNum, p2.videoNum)
    }
}
