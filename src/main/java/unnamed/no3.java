package unnamed;

/**
 * Observer of a BaseObservable: b receives the handle that can dispose the subscription, c each
 * value, then onError or onComplete ends the stream.
 */
public interface no3<T> {
    void b(gx0 d);

    void c(T t);

    void onError(Throwable e);

    void onComplete();
}
