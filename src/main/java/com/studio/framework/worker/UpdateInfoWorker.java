/*
 * Fetches a remote document, XOR-decodes it, stores it, and reports its key/value pairs through
 * EventTracker. doWork copies three ints from the input data into fields. It then decodes the URL
 * held in AppConfig by Base64-decoding it and passing it through decodeConfigText, and calls
 * fetchUpdateInfo only when the result starts with "http". fetchUpdateInfo makes one synchronous
 * request and decodes the body with xorDecode. It stores the decoded text under lhAuth, parses it
 * as a JSON object and logs its entries. Any exception becomes an error log that carries the same
 * three fields.
 */
package com.studio.framework.worker;

import android.content.Context;
import android.util.Base64;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringReader;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import kotlin.io.CloseableKt;
import kotlin.text.Charsets;

import okhttp3.CacheControl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import unnamed.AppConfig;
import unnamed.AppGlobals;
import unnamed.EventTracker;
import unnamed.LocalDataRepository;
import unnamed.HttpLogger;
import unnamed.RetryInterceptor;
import unnamed.SslHelper;

public final class UpdateInfoWorker extends Worker {
    /**
     * These fields hold -1 (lhAuth 0) until doWork fills them, and fetchUpdateInfo reads them for
     * both its success and error logs.
     */
    public int workType = -1;
    public int workJson = -1;
    public int lhAuth;

    public UpdateInfoWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @Override
    public final ListenableWorker.Result doWork() {
        Data inputData = getInputData();
        AppConfig appConfig = AppConfig.INSTANCE;
        lhAuth = inputData.getInt("work_lh_auth", appConfig.getMetaAuth());
        // When "work_type" is absent it falls back to the same meta auth value as lhAuth.
        workType = getInputData().getInt("work_type", appConfig.getMetaAuth());
        // The "work_json" key is read as an int here.
        workJson = getInputData().getInt("work_json", -1);

        String fuckUrl = appConfig.getAppConfig().getIpUrl();
        if (fuckUrl != null) {
            try {
                byte[] urlBytes = Base64.decode(fuckUrl.getBytes(), Base64.DEFAULT);
                String content = AppGlobals.decodeConfigText(new String(urlBytes, Charsets.UTF_8));
                // Content that does not start with "http" ends the work with no request and no
                // log.
                if (kotlin.text.StringsKt.startsWith(content, "http", false)) {
                    fetchUpdateInfo(content);
                }
            } catch (Exception e) {
                // The work always reports success.
            }
        }
        return ListenableWorker.Result.success();
    }

    public final void fetchUpdateInfo(String url) {
        try {
            Response response = null;
            try {
                OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
                TimeUnit unit = TimeUnit.SECONDS;
                // Each of the connect, read and write phases may take up to 30 seconds.
                clientBuilder.connectTimeout(30L, unit);
                clientBuilder.readTimeout(30L, unit);
                clientBuilder.writeTimeout(30L, unit);

                // The logging interceptor is added as an application interceptor and sees each
                // call once; the retry interceptor below runs per network request.
                clientBuilder.interceptors().add(new HttpLoggingInterceptor(new HttpLogger()));

                SSLSocketFactory sslFactory = SslHelper.getSSLSocketFactory();
                X509TrustManager trustManager = SslHelper.getX509TrustManager();
                // TLS uses the socket factory and trust manager from SslHelper rather than the
                // platform defaults.
                clientBuilder.sslSocketFactory(sslFactory, trustManager);

                clientBuilder.addNetworkInterceptor(new RetryInterceptor());

                Request.Builder requestBuilder = new Request.Builder();
                requestBuilder.url(url);
                // FORCE_NETWORK skips any response cache, so the body always comes from the
                // server.
                requestBuilder.cacheControl(CacheControl.FORCE_NETWORK);
                Request request = requestBuilder.build();

                OkHttpClient client = clientBuilder.build();
                response = client.newCall(request).execute();

                ResponseBody body = response.body();
                // On an unsuccessful status nothing is stored or logged; the finally block still
                // closes the body.
                if (response.isSuccessful()) {
                    ResponseBody bodyData = null;
                    MediaType mediaType = MediaType.parse("text/plain;charset=UTF-8");
                    if (body != null) {
                        // The whole body is read as UTF-8 text and wrapped in a new in-memory
                        // ResponseBody. Each closeFinally pair closes its stream on both paths and
                        // attaches any close failure to the original exception.
                        InputStream byteStream = body.byteStream();
                        if (byteStream != null) {
                            try {
                                String charset = "UTF-8";
                                InputStreamReader isr = new InputStreamReader(byteStream, Charset.forName(charset));
                                try {
                                    String text = kotlin.io.TextStreamsKt.readText(isr);
                                    bodyData = ResponseBody.create(text, mediaType);
                                } catch (Throwable th2) {
                                    CloseableKt.closeFinally(isr, th2);
                                    throw th2;
                                }
                                CloseableKt.closeFinally(isr, null);
                            } catch (Throwable th4) {
                                CloseableKt.closeFinally(byteStream, th4);
                                throw th4;
                            }
                            CloseableKt.closeFinally(byteStream, null);
                        }
                    }
                    // The key goes through the same Base64 and decodeConfigText steps as the URL
                    // in doWork. A null body leaves bodyData null, and the resulting exception
                    // ends in the error log below.
                    byte[] keyBytes = Base64.decode("".getBytes(), Base64.DEFAULT);
                    String content = xorDecode(bodyData.string(), AppGlobals.decodeConfigText(new String(keyBytes, Charsets.UTF_8)));
                    // The decoded text is stored before parsing, so it is kept even when it is not
                    // a JSON object.
                    LocalDataRepository.INSTANCE.updateAuthIpConfig(lhAuth, content);
                    StringReader reader = new StringReader(content);
                    JsonElement parse = JsonParser.parseReader(reader);
                    if (!(parse instanceof JsonObject)) {
                        throw new IllegalStateException("Not a JSON Object: " + parse);
                    }
                    Map<String, ?> originalMap = ((JsonObject) parse).asMap();
                    // LinkedHashMap keeps the JSON key order, sized from the entry count.
                    Map<String, String> arryMap = new LinkedHashMap<>(kotlin.collections.MapsKt.mapCapacity(originalMap.size()));
                    for (Map.Entry<String, ?> entry : originalMap.entrySet()) {
                        // JsonElement.toString gives JSON text, so {"a":"x","b":2} becomes a →
                        // "\"x\"" with its quotes and b → "2".
                        arryMap.put(entry.getKey(), entry.getValue().toString());
                    }
                    // The copy into a HashMap drops the key order kept above.
                    EventTracker.logLanguageChange(workType, lhAuth, workJson, new HashMap<>(arryMap));
                }
            } catch (Exception e) {
                // String.valueOf turns a null message into the text "null".
                EventTracker.logLanguageError(workType, lhAuth, workJson, String.valueOf(e.getMessage()));
            } finally {
                // The body is closed on success, failure and non-2xx paths alike.
                if (response != null) {
                    if (response.body() != null) {
                        response.body().close();
                    }
                }
            }
        } catch (Throwable thrown) {
            // Only throwables that the inner catch does not take, such as Errors, reach here, and
            // they pass through unchanged.
            throw rethrow(thrown);
        }
    }

    // Base64-decodes the input and XORs each character with the repeating key.
    public static String xorDecode(String input, String key) {
        // XOR works on the UTF-16 chars of the UTF-8 decoded text, not on the raw bytes.
        byte[] decodedBytes = Base64.decode(input.getBytes(), Base64.DEFAULT);
        Charset charset = StandardCharsets.UTF_8;
        String decodedString = new String(decodedBytes, charset);

        StringBuilder output = new StringBuilder();
        int len = decodedString.length();
        for (int i = 0; i < len; i++) {
            // The key repeats by index: for key "ab", chars 0, 1 and 2 use 'a', 'b', 'a', and 'x'
            // (0x78) ^ 'a' (0x61) gives 0x19.
            int unicodeVal = decodedString.charAt(i) ^ key.charAt(i % key.length());
            output.append((char) unicodeVal);
        }
        String obj = output.toString();
        return obj;
    }

    @Override
    public final void onStopped() {
        // Stopping adds nothing beyond the base behaviour; an in-flight request is not cancelled
        // here.
        super.onStopped();
    }

    // Rethrows any exception unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
