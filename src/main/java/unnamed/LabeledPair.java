/*
 * Immutable triple of a string label and two PairValue items, all fixed at construction.
 */
package unnamed;

public final class LabeledPair {
    public final PairValue first;
    public final PairValue second;
    public final String label;

    public LabeledPair(String str, PairValue first, PairValue second) {
        this.label = str;
        this.first = first;
        this.second = second;
    }

}
