package unnamed;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.Call;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * One app API request sent at once on the calling thread (execute), for callers that must wait for
 * the answer, such as the token refresh inside AuthInterceptor. The answer keeps the HTTP response
 * (raw) and, when it succeeded, its body parsed as the given type.
 */
public final class ApiCall<T> {
    private final Call call;
    private final Type type;

    public ApiCall(Call call, Type type) {
        this.call = call;
        this.type = type;
    }

    public Result<T> execute() throws IOException {
        Response raw = call.execute();
        T body = null;
        ResponseBody responseBody = raw.body();
        if (raw.isSuccessful() && responseBody != null) {
            body = FeedbackApi.gson.fromJson(responseBody.string(), type);
        }
        raw.close();
        return new Result<>(raw, body);
    }

    public static final class Result<T> {
        private final Response raw;
        private final T body;

        Result(Response raw, T body) {
            this.raw = raw;
            this.body = body;
        }

        public Response getRaw() {
            return raw;
        }

        public T getBody() {
            return body;
        }
    }
}
