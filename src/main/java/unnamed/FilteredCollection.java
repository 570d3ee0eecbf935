/*
 * A live view of a backing collection that exposes only the elements accepted by a predicate.
 * Nothing is copied, so size, isEmpty and contains rescan or query the delegate on every call, and
 * changes to the delegate show through. Additions must pass the predicate. Removal operations only
 * touch accepted elements, so rejected elements stay in the delegate and stay hidden. Iteration
 * wraps the delegate's iterator in a FilteringIterator.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;

public class FilteredCollection<E> extends AbstractCollection<E> {

    public final Collection<E> delegate;
    public final Predicate<? super E> predicate;

    public FilteredCollection(Collection<E> collection, Predicate<? super E> predicate) {
        this.delegate = collection;
        this.predicate = predicate;
    }

    @Override
    public final boolean add(E e) {
        Predicate<? super E> predicate = this.predicate;
        // An element the predicate rejects must not reach the delegate.
        Preconditions.checkArgument(predicate.apply(e));
        return this.delegate.add(e);
    }

    @Override
    public final boolean addAll(Collection<? extends E> collection) {
        for (E e : collection) {
            Predicate<? super E> predicate = this.predicate;
            Preconditions.checkArgument(predicate.apply(e));
        }
        return this.delegate.addAll(collection);
    }

    @Override
    public final void clear() {
        Collection<E> collection = this.delegate;
        Predicate<? super E> predicate = this.predicate;
        boolean z = collection instanceof RandomAccess;
        if (z && (collection instanceof List)) {
            // Compact kept elements to the front, then cut off the tail.
            List list = (List) collection;
            predicate.getClass();
            int i = 0;
            for (int i2 = 0; i2 < list.size(); i2++) {
                Object obj = list.get(i2);
                if (!predicate.apply((E) obj)) {
                    if (i2 <= i) {
                        i++;
                    } else {
                        try {
                            list.set(i, obj);
                            i++;
                        } catch (IllegalArgumentException unused) {
                            AppUtils2.removeIfInRange(list, predicate, i, i2);
                            return;
                        } catch (UnsupportedOperationException unused2) {
                            AppUtils2.removeIfInRange(list, predicate, i, i2);
                            return;
                        }
                    }
                }
            }
            list.subList(i, list.size()).clear();
            return;
        }
        // Other collections are cleared by removing accepted elements through the iterator.
        Iterator<E> it = collection.iterator();
        predicate.getClass();
        while (it.hasNext()) {
            if (predicate.apply(it.next())) {
                it.remove();
            }
        }
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final boolean contains(Object obj) {
        Collection<E> collection = this.delegate;
        collection.getClass();
        boolean z = false;
        try {
            z = collection.contains(obj);
        } catch (ClassCastException | NullPointerException unused) {
        }
        if (z) {
            z = this.predicate.apply((E) obj);
        }
        return z;
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final boolean containsAll(Collection<?> collection) {
        for (Object obj : collection) {
            if (!contains(obj)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean isEmpty() {
        // Stops at the first accepted element, but may still scan the whole delegate when few
        // elements pass.
        Iterator<E> iterator = this.delegate.iterator();
        Predicate<? super E> predicate = this.predicate;
        Preconditions.checkNotNull(predicate, "predicate");
        // Empty when no element passes the predicate.
        boolean z = false;
        while (true) {
            if (!iterator.hasNext()) {
                z = true;
                break;
            }
            E next = iterator.next();
            if (predicate.apply(next)) {
                break;
            }
        }
        return z;
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.lang.Iterable
    public final Iterator<E> iterator() {
        Iterator<E> it = this.delegate.iterator();
        it.getClass();
        Predicate<? super E> predicate = this.predicate;
        predicate.getClass();
        return new FilteringIterator(it, predicate);
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final boolean removeAll(Collection<?> collection) {
        Iterator<E> it = this.delegate.iterator();
        boolean z = false;
        while (it.hasNext()) {
            E next = it.next();
            if (this.predicate.apply(next) && collection.contains(next)) {
                it.remove();
                z = true;
            }
        }
        return z;
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final boolean retainAll(Collection<?> collection) {
        Iterator<E> it = this.delegate.iterator();
        boolean z = false;
        while (it.hasNext()) {
            E next = it.next();
            if (this.predicate.apply(next) && !collection.contains(next)) {
                it.remove();
                z = true;
            }
        }
        return z;
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final int size() {
        Collection<E> collection = this.delegate;
        int i = 0;
        for (E e : collection) {
            if (this.predicate.apply(e)) {
                i++;
            }
        }
        return i;
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final Object[] toArray() {
        Iterator<E> iterator = iterator();
        ArrayList arrayList = new ArrayList();
        while (iterator.hasNext()) {
            arrayList.add(iterator.next());
        }
        return arrayList.toArray();
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final <T> T[] toArray(T[] tArr) {
        Iterator<E> iterator = iterator();
        ArrayList arrayList = new ArrayList();
        while (iterator.hasNext()) {
            arrayList.add(iterator.next());
        }
        return (T[]) arrayList.toArray(tArr);
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final boolean remove(Object obj) {
        return contains(obj) && this.delegate.remove(obj);
    }
}
