/*
 * Sends the worker's collected params as one encoded POST and, in auth-check mode, turns the
 * server's answer into a change of the stored access level. The body runs once on the IO
 * dispatcher with no suspension point: it adds common params to the shared map, derives the URL
 * from the worker's "work_json" input and its flags, and encodes the map's JSON as an octet-stream
 * body. Any exception, from a missing input to a network timeout, ends in one logged check error.
 * The response body is closed on every path that received a response.
 */
package unnamed;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import android.content.Context;

import com.studio.framework.worker.InitDataWorker;

import java.util.HashMap;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.tls.OkHostnameVerifier;
import okhttp3.logging.HttpLoggingInterceptor;

import timber.log.Timber;

/**
 * Coroutine body of arity two (scope, continuation); invokeSuspend contains no suspension point,
 * so one call runs it to completion.
 */
@DebugMetadata(c = "com.studio.framework.worker.InitDataWorker$registerBatteryReceiver$1$onReceive$2", f = "InitDataWorker.kt", l = {}, m = "invokeSuspend")
public final class BatteryReportJob extends SuspendLambda implements Function2<Object, Object, Object> {

    // Supplies the params map, input data, flags and application context; a null worker throws at
    // the first use in invokeSuspend.
    public final InitDataWorker worker;

    public BatteryReportJob(InitDataWorker initDataWorker, Continuation<? super BatteryReportJob> continuation) {
        super(2, (Continuation) continuation);
        this.worker = initDataWorker;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // A fresh instance is made for each start, carrying only the worker; the scope argument is
        // not used.
        return (Continuation<Unit>) (Continuation) new BatteryReportJob(this.worker, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Starting the job goes create, then invokeSuspend, with Unit as the resume value.
        return ((BatteryReportJob) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            // Rethrows if the coroutine was resumed with a failure result.
            ResultKt.throwOnFailure(obj);
            InitDataWorker initDataWorker = this.worker;
            initDataWorker.getClass();
            Response httpResponse = null;
            try {
                Locale locale = LocaleHolder.defaultLocale;
                HashMap<String, String> map = initDataWorker.params;
                // Common params go into the same map the battery receiver filled, so the request
                // carries both sets of entries.
                LocaleHolder.Companion.addCommonParams(map);
                // A missing "work_json" input throws at the null check and ends in the inner catch
                // as a logged check error.
                String strI = initDataWorker.getInputData().getString("work_json");
                Intrinsics.checkNotNull(strI);
                // An input ending in "-" gets the app version string appended right after the
                // dash.
                if (StringsKt.endsWith(strI, "-", false)) {
                    StringBuilder sb = new StringBuilder().append(strI);
                    Context context = AppContextHolder.context;
                    // The application context must have been stored before this job runs;
                    // otherwise an uninitialized-property exception is thrown.
                    if (context == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("context");
                        throw null;
                    }
                    strI = sb.append(AppVersionUtils.getVersion(context)).toString();
                }
                if (!initDataWorker.checkAuth) {
                    // Outside auth-check mode, every "splash?" in the URL becomes "new?".
                    strI = StringsKt.replace(strI, "splash?", "new?", false);
                }
                if (initDataWorker.adReport) {
                    // This runs after the step above, so with checkAuth false and adReport true
                    // "splash?" has already become "new?", and only "create?" and "alpha?" turn
                    // into "report?".
                    strI = StringsKt.replace(StringsKt.replace(StringsKt.replace(strI, "splash?", "report?", false), "create?", "report?", false), "alpha?",
                            "report?", false);
                    map.put("adTitle", initDataWorker.adTitle);
                    map.put("adData", initDataWorker.adData);
                }
                String str = strI;
                Timber.Forest forest = Timber.Forest;
                Objects.toString(map);
                forest.getClass();
                OkHttpClient.Builder builder = new OkHttpClient.Builder();
                TimeUnit timeUnit = TimeUnit.SECONDS;
                // Each of the three phases gets 30 seconds; a timeout throws into the catch below.
                builder.connectTimeout(30L, timeUnit);
                builder.writeTimeout(30L, timeUnit);
                builder.readTimeout(30L, timeUnit);
                HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(new HttpLogger());
                builder.interceptors().add(loggingInterceptor);
                SSLSocketFactory sslSocketFactory = SslHelper.getSSLSocketFactory();
                Intrinsics.checkNotNullExpressionValue(sslSocketFactory, "getSSLSocketFactory(...)");
                X509TrustManager x509TrustManager = SslHelper.getX509TrustManager();
                Intrinsics.checkNotNullExpressionValue(x509TrustManager, "getX509TrustManager(...)");
                // TLS uses the socket factory and trust manager from SslHelper, with host names
                // checked by OkHttp's own verifier.
                builder.sslSocketFactory(sslSocketFactory, x509TrustManager);
                builder.hostnameVerifier(OkHostnameVerifier.INSTANCE);
                MediaType contentType = MediaType.parse("application/octet-stream");
                // The map is serialized to JSON, turned into bytes with the platform default
                // charset, and passed through ByteCodec.encode before being sent.
                byte[] payload = ByteCodec.encode(LocaleHolder.Companion.toJson(map).getBytes(), false);
                int length = payload.length;
                // Offset 0 with count equal to the length always passes this bounds check.
                okhttp3.internal.Util.checkOffsetAndCount(payload.length, 0, length);
                RequestBody requestBody = RequestBody.create(payload, contentType, 0, length);
                Objects.toString(map);
                Request.Builder requestBuilder = new Request.Builder();
                requestBuilder.url(str);
                requestBuilder.post(requestBody);
                Request httpRequest = requestBuilder.build();
                // The call runs synchronously on the IO thread that executes this coroutine.
                httpResponse = builder.build().newCall(httpRequest).execute();
                boolean z = initDataWorker.checkAuth;
                boolean z2 = httpResponse.isSuccessful();
                ResponseBody responseBody = httpResponse.body();
                // In auth-check mode, a successful response is logged with its body and its parsed
                // status picks a transition. Statuses 4 and 3 apply only while access is absent, 1
                // only from the rejected state, and 2 only when isDownMetaAuthWatch2 holds.
                // onAuthChanged fires only after a transition is actually applied.
                if (z) {
                    if (z2) {
                        String strString = responseBody.string();
                        EventTracker.logCheckError("true", strString);
                        if (LocaleHolder.Companion.parseAuthStatus(strString) == 4) {
                            AppConfig appConfig = AppConfig.INSTANCE;
                            if (appConfig.isMetaAuthNoAccesss()) {
                                appConfig.setMetaAuthAccess(0, 4);
                                InitDataWorker.onAuthChanged();
                            }
                        } else if (LocaleHolder.Companion.parseAuthStatus(strString) == 3) {
                            AppConfig appConfig2 = AppConfig.INSTANCE;
                            if (appConfig2.isMetaAuthNoAccesss()) {
                                appConfig2.setMetaAuthAccess(0, 3);
                                InitDataWorker.onAuthChanged();
                            }
                        } else if (LocaleHolder.Companion.parseAuthStatus(strString) == 1) {
                            AppConfig appConfig3 = AppConfig.INSTANCE;
                            if (appConfig3.isMetaAuthReject()) {
                                appConfig3.setMetaAuthWatch();
                                InitDataWorker.onAuthChanged();
                            }
                        } else if (LocaleHolder.Companion.parseAuthStatus(strString) == 2) {
                            AppConfig appConfig4 = AppConfig.INSTANCE;
                            if (appConfig4.isDownMetaAuthWatch2()) {
                                appConfig4.setMetaAuthWatch2();
                                InitDataWorker.onAuthChanged();
                            }
                        } else {
                            // Any other status, including one that does not parse, stores the
                            // rejected state and schedules an update carrying the level held
                            // before the change; onAuthChanged is not called on this path.
                            AppConfig appConfig5 = AppConfig.INSTANCE;
                            int metaAuth = appConfig5.getMetaAuth();
                            appConfig5.setMetaAuthReject();
                            Context applicationContext = initDataWorker.getApplicationContext();
                            Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                            WorkScheduler.enqueueUpdateInfo(applicationContext, 0, metaAuth, 0);
                        }
                    } else {
                        // A non-2xx response logs the HTTP status message in place of a body.
                        EventTracker.logCheckError("false", httpResponse.message());
                    }
                } else {
                    if (z2) {
                        // Outside auth-check mode, a successful body is read and discarded; ad
                        // reports skip the no-check event.
                        responseBody.string();
                    }
                    if (!initDataWorker.adReport) {
                        EventTracker.logNoLhCheck(map);
                    }
                }
            } catch (Exception e) {
                Timber.Forest.getClass();
                // A missing exception message is logged as the text "null".
                EventTracker.logCheckError("false", String.valueOf(e.getMessage()));
            } finally {
                // Runs on success and on failure, so a response that was received never leaves its
                // body open.
                if (httpResponse != null) {
                    ResponseBody responseBody = httpResponse.body();
                    if (responseBody != null) {
                        responseBody.close();
                    }
                }
            }
            return Unit.INSTANCE;
        } catch (Throwable th) {
            // Rethrows without wrapping, so the coroutine machinery sees the original throwable.
            throw rethrow(th);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased at runtime, so checked throwables pass through; the
        // RuntimeException return type only lets callers write "throw rethrow(...)".
        throw (T) thrown;
    }
}
