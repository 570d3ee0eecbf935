/*
 * Comparator whose ordering is fixed by kind at construction; the no-argument constructor selects
 * kind 0, the rectangle ordering.
 */
package unnamed;

import java.util.Comparator;

/**
 * Compares, by kind: rectangles by top, then left, then larger area first;
 * integers with -1 ahead of all others; or longs.
 */
public final class SortComparator2 implements Comparator
{
	public final int kind;

	public SortComparator2() {
		kind = 0;
	}

	public SortComparator2(int kind) {
		this.kind = kind;
	}

	@Override
	public final int compare(Object o1, Object o2) {
    int v;
    switch (this.kind){
    case 0:
      RectItem lhs = (RectItem)o1;
		  RectItem rhs = (RectItem)o2;
    	final float dx1 = lhs.left;
    	final float dx2 = rhs.left;
    	final float dy1 = lhs.top;
    	final float dy2 = rhs.top;
    	final float ly1 = lhs.bottom - dy1;
    	final float lx1 = lhs.right - dx1;
    	final float ly2 = rhs.bottom - dy2;
    	final float lx2 = rhs.right - dx2;
    	final float ld1 = ly1 * lx1;
    	final float ld2 = ly2 * lx2;
      // Width times height gives the area, so rectangles sharing top and left with areas 6 and 4
      // compare as -1, putting the larger first.
      return dy1<dy2 ? -1 : dy1>dy2 ? 1 : dx1<dx2 ? -1 : dx1>dx2 ? 1 : ld1>ld2 ? -1 : ld1<ld2 ? 1 : 0;
    case 1:
      Integer intg1 = (Integer)o1;
      Integer intg2 = (Integer)o2;
      // For example, -1 against 5 gives -1, and 3 against 5 gives 3 - 5 = -2.
      if (intg1.intValue() == -1)
        v = (intg2.intValue() == -1) ? 0 : -1;
      else 
        v = (intg2.intValue() == -1) ? 1 : intg1.intValue() - intg2.intValue();
      break;
    // Any kind other than 0 or 1 compares the objects as Long values.
    default:
    Long long1 = (Long)o1;
    Long long2 = (Long)o2;
    return Long.compare(long1.longValue(), long2.longValue());}
    return v;
	}
}
