/*
 * Feeds HashIterator its values by indexing into the array that the ElementSource returns at each
 * call.
 */
package unnamed;

public final class ArrayElementProvider extends HashIterator {
    public final ElementSource provider;

    @Override
    public final Object valueAt(int index) {
        Object sentinel = ElementSource.SENTINEL;
        return this.provider.getElements()[index];
    }

    public ArrayElementProvider(ElementSource provider) {
        super(provider);
        this.provider = provider;
    }
}
