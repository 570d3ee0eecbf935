/*
 * Wraps a list iterator so that each element it yields is first passed through the function held
 * by the MapperHolder.
 */
package unnamed;

import java.util.ListIterator;

public final class MappingIterator extends TransformedIterator {
    public final MapperHolder holder;

    public MappingIterator(MapperHolder mapperHolder, ListIterator listIterator) {
        super(listIterator);
        this.holder = mapperHolder;
    }

    @Override
    public final Object transform(Object obj) {
        return this.holder.function.apply(obj);
    }
}
