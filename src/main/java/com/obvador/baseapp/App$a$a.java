/*
 * Coroutine body that downloads the remote ad list, keeps the ads that apply to this device right
 * now, and hands them to MetaAdCache.update. App launches it from its MetaAdListener.onReady,
 * guarded by a flag so it runs at most once per App instance. The URL and the response body both
 * pass through AppUtil.Companion.transform, and the response's data field is then parsed a second
 * time as a JSON list through the App$a$a$a type token. Every failure is caught and the coroutine
 * still returns Unit, so a failed fetch or parse leaves the cache as it was.
 */
package com.obvador.baseapp;

import com.google.gson.Gson;
import com.metasteam.ad.base.data.MetaAdEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;
import kotlin.ResultKt;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import unnamed.AppAdEntity;
import unnamed.AppConfig;
import unnamed.AppUtil;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function2;
import unnamed.AuthInterceptor;
import unnamed.MetaAdCache;
import unnamed.SslHelper;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

@DebugMetadata(c = "com.obvador.baseapp.App$getAdHandler$1$initAllAds$1",
    f = "App.kt",
    l = {}, m = "invokeSuspend")
public final class App$a$a extends SuspendLambda implements Function2<Object, Object, Object> {
    // Ignores the first argument, builds a fresh instance bound to the given continuation and runs
    // its body with Unit as the resumed value.
    @Override
    public final Object invoke(final Object o, final Object o1) {
        final Continuation continuation = (Continuation) o1;
        return new App$a$a(continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows at once if the incoming result carries a failure, before any network work
        // starts.
        ResultKt.throwOnFailure(o);
        // Any exception in this block, from the URL transform through the network call, is
        // swallowed; the lambda then returns Unit and nothing is retried.
        try {
            final AppConfig appConfig = AppConfig.INSTANCE;
            final String metaAdConfigRsaUrl = appConfig.getMetaAdConfigRsaUrl();
            // Without a configured URL no request is made and the ad cache is not updated.
            if (metaAdConfigRsaUrl != null) {
                final Locale locale = AppUtil.locale;
                // A null result from the transform also skips the fetch.
                final String transform = AppUtil.Companion.transform(metaAdConfigRsaUrl);
                if (transform != null) {
                    final OkHttpClient.Builder builder = new OkHttpClient.Builder();
                    final TimeUnit minutes = TimeUnit.MINUTES;
                    // Connect, read and write timeouts are each two minutes, so a stalled server
                    // can hold this call for several minutes in total.
                    builder.connectTimeout(2L, minutes);
                    builder.readTimeout(2L, minutes);
                    builder.writeTimeout(2L, minutes);
                    final SSLSocketFactory sslSocketFactory = SslHelper.getSSLSocketFactory();
                    final X509TrustManager x509TrustManager = SslHelper.getX509TrustManager();
                    // Requests use the socket factory and trust manager from SslHelper, and every
                    // request passes through AuthInterceptor.
                    builder.sslSocketFactory(sslSocketFactory, x509TrustManager);
                    builder.addInterceptor(new AuthInterceptor());
                    final OkHttpClient client = builder.build();
                    final Request.Builder requestBuilder = new Request.Builder();
                    requestBuilder.url(transform);
                    // execute is synchronous and blocks the running thread until a response
                    // arrives or a timeout fires.
                    final Response response = client.newCall(requestBuilder.build()).execute();
                    // Only status 200 counts as success; any other code closes the response and
                    // leaves the cache unchanged.
                    if (response.code() == 200) {
                        // In OkHttp, string() reads the whole body and closes it, so this branch
                        // needs no separate close.
                        final String body = response.body().string();
                        try {
                            // The body is transformed before Gson parses it as an AppAdEntity; its
                            // data is then parsed again as the ad list.
                            final AppAdEntity appAd = new Gson().fromJson(AppUtil.Companion.transform(body), AppAdEntity.class);
                            final List<MetaAdEntity> list = (List<MetaAdEntity>) new Gson().fromJson(appAd.getData(), new App$a$a$a().getType());
                            // If Gson returns null for the list, this call throws and the inner
                            // catch skips the cache update.
                            list.size();
                            final ArrayList<MetaAdEntity> listBuilder = new ArrayList<>();
                            // Read once, so every ad in the loop is compared against the same
                            // device id.
                            final String devicePid = appConfig.getDevicePid();
                            // Keep ads meant for all devices or for this device that are inside their active period
                            for (final MetaAdEntity metaAdEntity : list) {
                                // An ad matches when its pid is "all", when the device has no pid
                                // (null or blank), or when the two pids are equal; for example,
                                // device "x" with ad pid "y" drops the ad.
                                final boolean pidMatches = Intrinsics.areEqual(metaAdEntity.getPid(), "all") || devicePid == null || StringsKt.isBlank(devicePid) || Intrinsics.areEqual(metaAdEntity.getPid(), devicePid);
                                // A start time of zero or less means no start bound; otherwise the
                                // bound is inclusive, so start 1000 with now 999 rejects the ad
                                // and now 1000 keeps it.
                                final boolean started = metaAdEntity.getStartTime() <= 0L || System.currentTimeMillis() >= metaAdEntity.getStartTime();
                                // Expiration follows the same rule: zero or less never expires,
                                // and an ad is still kept at exactly its expiration millisecond.
                                final boolean notExpired = metaAdEntity.getExpiration() <= 0L || System.currentTimeMillis() <= metaAdEntity.getExpiration();
                                if (pidMatches && started && notExpired) {
                                    listBuilder.add(metaAdEntity);
                                }
                            }
                            // The filtered list goes to the cache even when it is empty, for
                            // example when every ad has expired.
                            MetaAdCache.update(listBuilder);
                        } catch (final Exception e) {
                            e.toString();
                        }
                    } else {
                        response.close();
                    }
                }
            }
        } catch (final Exception ignored) {
        }
        return Unit.INSTANCE;
    }

    // Arity 2 matches the two-argument invoke that the coroutine machinery calls.
    public App$a$a(final Continuation<? super App$a$a> continuation) {
        super(2, (Continuation) continuation);
    }

    @Override
    public final Continuation<Unit> create(final Object o, final Continuation<?> continuation) {
        // The first argument is ignored; each call returns a new instance bound to the supplied
        // continuation.
        return (Continuation<Unit>) (Continuation) new App$a$a((Continuation) continuation);
    }
}
