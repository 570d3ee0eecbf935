/*
 * Wraps an iterator and yields only the elements the predicate accepts, pulling and skipping
 * rejected ones lazily in computeNext.
 */
package unnamed;

import java.util.Iterator;

public final class FilteringIterator<T> extends AbstractIterator<T> {
  public final Iterator<T> iterator;
  public final Predicate<? super T> predicate;

  public FilteringIterator(Iterator<T> unfiltered, Predicate<? super T> predicate) {
    this.iterator = unfiltered;
    this.predicate = predicate;
  }

  @Override
  public final T computeNext() {
    while (iterator.hasNext()) {
      T element = iterator.next();
      if (predicate.apply(element)) {
        return element;
      }
    }
    // Marking DONE when the source runs out ends iteration, so the null return is never handed out
    // as an element.
    state = AbstractIterator.State.DONE;
    return null;
  }
}
