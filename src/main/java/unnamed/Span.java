/*
 * Renders as the fixed text [0, 0], with both bounds written as long zeros.
 */
package unnamed;

public class Span implements Comparable<Span> {
    @Override
    public final int compareTo(Span other) {
        throw null;
    }

    @Override
    public final String toString() {
        return '[' + Long.toString(0L) + ", " + Long.toString(0L) + ']';
    }
}
