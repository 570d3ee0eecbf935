package unnamed;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Network interceptor of UpdateInfoWorker's client. Its retry rule is not in the tree, and a
 * network interceptor may proceed only once, so each request goes through once.
 */
public final class RetryInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
