/*
 * Holder for one mutable ValueNode; only the int constructor completes without throwing.
 */
package unnamed;

public final class StateHolder implements ValueContainer {
    public ValueNode holder;

    public StateHolder() {
        throw null;
    }

    public StateHolder(int i) {}
}
