package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The stream of a lifecycle's events: onNext hands each event to every observer, and a new
 * observer first gets the latest event.
 */
public final class Lifecycle<E> extends BaseObservable<E> implements mn3<E> {
    public final CopyOnWriteArrayList<no3<? super E>> observers = new CopyOnWriteArrayList<>();
    public volatile E latest;

    public void onNext(E event) {
        latest = event;
        for (no3<? super E> observer : observers) {
            observer.c(event);
        }
    }

    @Override
    public void subscribeActual(no3<? super E> observer) {
        observers.add(observer);
        observer.b(() -> observers.remove(observer));
        E value = latest;
        if (value != null && observers.contains(observer)) {
            observer.c(value);
        }
    }
}
