/*
 * Adapts a list iterator so that its transform hook converts each delegate element with the mapped
 * list's function.
 */
package unnamed;

import java.util.ListIterator;

public final class MappingListIterator extends ListIteratorAdapter
{
    public final MappedList mapper;

    public MappingListIterator( MappedList mapper, ListIterator delegate )
    {
        super( delegate );
        this.mapper = mapper;
    }

    @Override
    public final Object transform( Object rhs )
    {
        return mapper.function.apply( rhs );
    }
}
