/*
 * Base for collections that reject the mutators it overrides (add, addAll, clear, remove,
 * removeAll, retainAll all throw UnsupportedOperationException), while subclasses supply
 * iteration, contains, size and element copying. toArray either fills an array through copyInto
 * or, when a subclass exposes a backing array through internalArray with start and end bounds,
 * copies that range directly. Spliterators report IMMUTABLE, NONNULL and ORDERED.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.Objects;
import java.util.Spliterator;
import java.util.Spliterators;

public abstract class ReadOnlyCollection<E> extends AbstractCollection<E> implements
    Serializable {

  /**
   * Zero-length seed, so toArray() delegates to the typed overload and gets back a plain Object[].
   */
  public static final Object[] EMPTY_ARRAY = new Object[0];

  public abstract ReadOnlyIterator readOnlyIterator();

  @Override
  public Iterator<E> iterator() {
    return readOnlyIterator();
  }

  abstract boolean isView();

  @Override
  public final Object[] toArray() {
    return toArray(EMPTY_ARRAY);
  }

  @Override
  public final Object[] toArray(Object[] dst) {
    Objects.requireNonNull(dst);
    int size = size();
    // Example: size 5 with a length-2 array: with a backing array, its start-to-end range is
    // copied into a new array of dst's runtime type; otherwise a new length-5 array of dst's
    // component type is made and then filled.
    if (dst.length < size) {
      Object[] internal = internalArray();
      if (internal != null) {
        return Arrays.copyOfRange(internal, getStartIndex(), getEndIndex(), dst.getClass());
      }
      // A fresh array of the same component type as dst.
      if (dst.length != 0) {
        dst = Arrays.copyOf(dst, 0);
      }
      dst = Arrays.copyOf(dst, size);
    } else if (dst.length > size) {
      // For a longer array, say length 8 with size 5, slot 5 is set to null to mark the end and
      // slots 6 and 7 keep their old values.
      dst[size] = null;
    }
    // Writes will produce ArrayStoreException when the toArray() doc requires.
    copyInto(0, dst);
    return dst;
  }

  @Deprecated
  @Override
  public final boolean add(E e) {
    throw new UnsupportedOperationException();
  }

  @Deprecated
  @Override
  public final boolean addAll(Collection<? extends E> newElements) {
    throw new UnsupportedOperationException();
  }

  /**
   * The base version throws NullPointerException, so a subclass whose toArray runs must override
   * it; index is the first slot of dst written.
   */
  int copyInto(int index, Object[] dst) {
    throw null;
  }

  @Deprecated
  @Override
  public final void clear() {
    throw new UnsupportedOperationException();
  }

  @Override
  public abstract boolean contains(Object object);

  public Object[] internalArray() {
    return null;
  }

  int getStartIndex() {
    throw new UnsupportedOperationException();
  }

  // The position after the last element in the internal structure.
  int getEndIndex() {
    throw new UnsupportedOperationException();
  }

  public AbstractImmutableList asList() {
    throw null;
  }

  @Deprecated
  @Override
  public final boolean remove(Object object) {
    throw new UnsupportedOperationException();
  }

  @Deprecated
  @Override
  public final boolean removeAll(Collection<?> oldElements) {
    throw new UnsupportedOperationException();
  }

  @Deprecated
  @Override
  public final boolean retainAll(Collection<?> elementsToKeep) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final Spliterator<E> spliterator() {
    return Spliterators.spliterator(this,
            Spliterator.IMMUTABLE | Spliterator.NONNULL | Spliterator.ORDERED);
  }
}
