package unnamed;

import java.lang.reflect.Type;

/**
 * An app API callback (the observer FeedbackApi and LifecycleBinder subscribe): a BasicResponse
 * with code 200 goes to onSuccess with its result converted to the type the subclass names
 * (getResponseType, responseType or getType); any other code, or a failed call, goes to onError /
 * onFailure with the code and message (NetworkResultCallback's codes and texts).
 */
public abstract class ApiCallback<T> implements ObserverCallback<Object> {
    private final NetworkResultCallback<Object> inner = new NetworkResultCallback<Object>() {
        @Override
        public void onFailure(int code, String msg) {
            ApiCallback.this.onError(code, msg);
        }

        @Override
        public void onSuccess(Object result) {
            ApiCallback.this.onSuccess((T) ResponseCallback.convert(result, getResponseType()));
        }
    };

    /** The type the result is read as; null keeps Gson's maps and lists. */
    public Type getResponseType() {
        return responseType();
    }

    public Type responseType() {
        return getType();
    }

    public Type getType() {
        return null;
    }

    /** A failed request: the answer's code and message. */
    public void onError(int code, String msg) {
        onFailure(code, msg);
    }

    public void onFailure(int code, String msg) {
    }

    public abstract void onSuccess(T result);

    @Override
    public void b(gx0 d) {
        inner.b(d);
    }

    @Override
    public void c(Object obj) {
        inner.c(obj);
    }

    @Override
    public void onError(Throwable e) {
        inner.onError(e);
    }

    @Override
    public void onComplete() {
        inner.onComplete();
    }
}
