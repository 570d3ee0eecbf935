/*
 * Returns one of three values, chosen by kind, when invoked. Kind 0 gives the unitId from
 * AdsUtils.adConfig, or an empty string when either the config or the id is null. Kind 1 gives the
 * GitHub config from AppConfig. Any other kind builds a new OkHttp client on every call.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import java.util.concurrent.TimeUnit;

public final class LazyProvider implements Function0 {

    public final int kind;

    public LazyProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                AdConfig config = AdsUtils.adConfig;
                if (config != null) {
                    String string = config.unitId;
                    if (string != null) {
                        return string;
                    }
                    return "";
                } else {
                    return "";
                }
            case 1:
                return AppConfig.INSTANCE.getGithubConfig();
            default:
                HttpLogger logger = new HttpLogger();
                okhttp3.OkHttpClient base = new okhttp3.OkHttpClient();
                okhttp3.OkHttpClient.Builder builder = base.newBuilder();
                TimeUnit unit = TimeUnit.SECONDS;
                // The client uses a 5 s connect timeout, 10 s read and write timeouts, and retries
                // on connection failure.
                builder.connectTimeout(5L, unit);
                builder.readTimeout(10L, unit);
                builder.writeTimeout(10L, unit);
                builder.retryOnConnectionFailure(true);
                return builder.build();
        }
    }
}
