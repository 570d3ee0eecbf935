package unnamed;

import okhttp3.logging.HttpLoggingInterceptor;

import timber.log.Timber;

/** Writes the lines of an HttpLoggingInterceptor to the log. */
public final class HttpLogger implements HttpLoggingInterceptor.Logger {
    @Override
    public void log(String message) {
        Timber.tag("OkHttp").d(message);
    }
}
