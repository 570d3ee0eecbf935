/*
 * Random-access list that can be frozen and copied with a given capacity.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public interface ObservableList<E> extends List<E>, RandomAccess {
    ObservableList copyWithCapacity(int i);

    void freeze();

    boolean isFrozen();
}
