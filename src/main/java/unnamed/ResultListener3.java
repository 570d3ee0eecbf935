/*
 * Receives an fx0 handle, a success value or an error.
 */
package unnamed;

public interface ResultListener3<T> {
    void onError(Throwable th);

    void onSubscribe(fx0 disposable);

    void onSuccess(T t);
}
