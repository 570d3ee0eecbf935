/*
 * Coroutine body that fetches a web item configuration from the URL in AppConfig and applies it to
 * the owning controller. It does nothing when the URL is missing or blank. Otherwise it makes one
 * blocking GET, parses a 200 response body as JSON into a WebItemConfig with Gson and
 * VideoTypeToken, and passes a non-null result to WebNavController.applyWebItem. Every failure is
 * swallowed, leaving the controller unchanged, and the response body is closed afterwards. It
 * never suspends, so the network wait happens on whatever thread runs the coroutine.
 */
package unnamed;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.concurrent.TimeUnit;

import com.google.gson.Gson;
import kotlin.ResultKt;
import kotlin.text.StringsKt;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import timber.log.Timber;

@DebugMetadata(c = "com.studio.framework.fragment.web.WebNavFragment$readWebVideoItem$1", f = "WebNavFragment.kt", l = {}, m = "invokeSuspend")
public final class ReadWebVideoItemJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WebNavController owner;
    public ReadWebVideoItemJob(WebNavController nav, Continuation<? super ReadWebVideoItemJob> continuation) {
        // Arity 2 matches the scope and continuation that invoke receives.
        super(2, (Continuation) continuation);
        this.owner = nav;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each create returns a fresh job bound to the same owner, so every launch starts clean.
        return (Continuation<Unit>) (Continuation) new ReadWebVideoItemJob(owner, (Continuation<? super ReadWebVideoItemJob>) continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // invoke builds a fresh job and runs its body directly with Unit as the resume value.
        return ((ReadWebVideoItemJob) (Object) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons cs = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown here, before any work starts.
        ResultKt.throwOnFailure($result);
        String webItemUrl = AppConfig.INSTANCE.getWebItemUrl();
        boolean blankUrl = false;
        Timber.Forest.getClass();
        // Null, empty or whitespace-only URLs stop here with no request made.
        if(webItemUrl == null || StringsKt.isBlank(webItemUrl)) {
            blankUrl = true;
        }
        if (blankUrl) {
            return Unit.INSTANCE;
        }
        Response response = null;
        try {
            // A new client is built on each run, with 20-second connect, write and read timeouts
            // and an HttpLogger logging interceptor.
            OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();
            httpClientBuilder.connectTimeout(20, TimeUnit.SECONDS);
            httpClientBuilder.writeTimeout(20, TimeUnit.SECONDS);
            httpClientBuilder.readTimeout(20, TimeUnit.SECONDS);
            httpClientBuilder.interceptors().add(new HttpLoggingInterceptor(new HttpLogger()));
            Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.url(webItemUrl);
            // execute blocks the current thread until a response arrives or a timeout throws.
            response = httpClientBuilder.build().newCall(requestBuilder.build()).execute();
            int status = response.code();
            ResponseBody responseBody = response.body();
            // Any status other than 200 is ignored without reading the body; a 404, for example,
            // leaves the owner unchanged.
            if(status == 200) {
                String jsonText = responseBody.string();
                WebItemConfig configValue = (WebItemConfig) new Gson().fromJson(jsonText, new VideoTypeToken().getType());
                // Gson returns null for an empty body, which skips applyWebItem.
                if(configValue != null) {
                    WebNavController.applyWebItem(owner, configValue);
                }
            }
        } catch (Exception e) {
            // Network, timeout and parse failures all end here with nothing applied.
            Timber.Forest.getClass();
        } finally {
            // The body is closed on every path that got a response, including a failed parse.
            if(response != null) {
                ResponseBody responseBody = response.body();
                if(responseBody != null) {
                    responseBody.close();
                }
            }
        }

        return Unit.INSTANCE;
    }
}
