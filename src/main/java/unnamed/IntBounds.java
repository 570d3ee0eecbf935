/*
 * Mutable holder for four edge values; any edge may be null.
 */
package unnamed;

public final class IntBounds {
    public Integer bottom;
    public Integer left;
    public Integer right;
    public Integer top;
}
