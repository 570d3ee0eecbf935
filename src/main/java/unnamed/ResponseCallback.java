package unnamed;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * An app API callback whose result is read as getResponseType(): a BasicResponse with code 200
 * goes to onSuccess with the result converted to that type, any other code, or a failed call, to
 * onFailure with the code and message (NetworkResultCallback's codes and texts).
 */
public abstract class ResponseCallback implements no3 {
    private final NetworkResultCallback<Object> inner = new NetworkResultCallback<Object>() {
        @Override
        public void onFailure(int code, String msg) {
            ResponseCallback.this.onFailure(code, msg);
        }

        @Override
        public void onSuccess(Object result) {
            ResponseCallback.this.onSuccess(convert(result, getResponseType()));
        }
    };

    /** The answer's result read as type; null keeps Gson's maps and lists. */
    static Object convert(Object result, Type type) {
        if (result == null || type == null) return result;
        Gson gson = new Gson();
        return gson.fromJson(gson.toJsonTree(result), type);
    }

    public abstract Type getResponseType();

    public abstract void onFailure(int code, String msg);

    public abstract void onSuccess(Object result);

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
