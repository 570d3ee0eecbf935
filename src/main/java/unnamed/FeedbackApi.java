package unnamed;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.google.gson.Gson;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * The app's own API client. Requests go to the app API host: the stored base-config string
 * "app_api_url" when one is set, else "https://api." + AppBaseConfig.movieApiBaseUrl + "/".
 * Bodies are JSON; answers are parsed with Gson, as BasicResponse ({code, message, result}) unless
 * the endpoint says otherwise. The static methods send one request each and hand the answer to the
 * callback on the main thread; with a LifecycleOwner, the subscription ends when it is destroyed.
 */
public final class FeedbackApi {
    public static final Dispatcher dispatcher = new Dispatcher();
    public static final ApiService api = dispatcher;
    public static final ApiService service = dispatcher;
    public static final ApiService apiService = dispatcher;
    public static final ReportClient client = new ReportClient();

    static final MediaType JSON = MediaType.get("application/json; charset=utf-8");
    static final Gson gson = new Gson();
    static final OkHttpClient http = new OkHttpClient();

    private FeedbackApi() {
    }

    /** The app API base URL, ending in "/". */
    public static String baseUrl() {
        AppBaseConfig config = AppContextHolder.appBaseConfig;
        String host = config != null ? config.getMovieApiBaseUrl() : "";
        String url = ActionTracker.INSTANCE.getBaseConfigString("app_api_url", "https://api." + host + "/");
        return url.endsWith("/") ? url : url + "/";
    }

    // ---- feedback and messages ----------------------------------------------------------------

    /** POST meta/feedback/add {content, type, deviceId, version}: a suggestion or a message to support. */
    public static void submitFeedback(String content, int type, Object owner, no3 callback) {
        Map<String, Object> body = deviceBody();
        body.put("content", content);
        body.put("type", type);
        Context context = AppContextHolder.context;
        body.put("version", context != null ? AppVersionUtils.getVersionCode(context) : 0);
        subscribe(owner, request("POST", "meta/feedback/add", null, body, BasicResponse.class), callback);
    }

    /** GET meta/feedback/list?deviceId: the feedback this device has sent, with the answers. */
    public static void load(Object owner, no3 callback) {
        subscribe(owner, request("GET", "meta/feedback/list", deviceBody(), null, BasicResponse.class), callback);
    }

    /** GET meta/message/list?deviceId: this device's message thread with support. */
    public static void launch(Object owner, no3 callback) {
        subscribe(owner, request("GET", "meta/message/list", deviceBody(), null, BasicResponse.class), callback);
    }

    // ---- events and account -------------------------------------------------------------------

    /** POST meta/user/event {type, deviceId}: reports an event by its code (e.g. a reward). */
    public static void submit(String type, Object owner, no3 callback) {
        Map<String, Object> body = deviceBody();
        body.put("type", type);
        subscribe(owner, request("POST", "meta/user/event", null, body, BasicResponse.class), callback);
    }

    /** Same request as submit. */
    public static void report(String type, Object owner, no3 callback) {
        submit(type, owner, callback);
    }

    /** GET meta/user/info?deviceId: the account, its result read as AppUser. */
    public static void getUserInfo(Object owner, no3 callback) {
        subscribe(owner, request("GET", "meta/user/info", deviceBody(), null,
                com.google.gson.reflect.TypeToken.getParameterized(BasicResponse.class, AppUser.class).getType()), callback);
    }

    /** The account of this device (the getUserInfo request), asked for by a screen at its start. */
    public static void attach(Object owner, no3 callback) {
        getUserInfo(owner, callback);
    }

    /** GET meta/user/referCount?deviceId. */
    public static void getReferCount(Object owner, no3 callback) {
        subscribe(owner, request("GET", "meta/user/referCount", deviceBody(), null, BasicResponse.class), callback);
    }

    /** GET meta/user/referCode?deviceId. */
    public static void getReferCode(Object owner, no3 callback) {
        subscribe(owner, request("GET", "meta/user/referCode", deviceBody(), null, BasicResponse.class), callback);
    }

    /** POST meta/user/edit with the user as JSON. */
    public static void updateUser(Object owner, Object user, no3 callback) {
        subscribe(owner, request("POST", "meta/user/edit", null, user, BasicResponse.class), callback);
    }

    /** POST meta/user/changePwd with the password change (ChangePwdRequest) as JSON. */
    public static void changePwd(Object request, Object owner, no3 callback) {
        subscribe(owner, request("POST", "meta/user/changePwd", null, request, BasicResponse.class), callback);
    }

    /** POST meta/user/login with the login request as JSON. */
    public static void login(Object loginRequest, Object owner, no3 callback) {
        subscribe(owner, request("POST", "meta/user/login", null, loginRequest, BasicResponse.class), callback);
    }

    /** GET meta/vip/events?deviceId: the coin events, the result read as VipEvent list. */
    public static void getVipEvents(Object owner, no3 callback) {
        subscribe(owner, request("GET", "meta/vip/events", deviceBody(), null, com.google.gson.reflect.TypeToken.getParameterized(
                BasicResponse.class, com.google.gson.reflect.TypeToken.getParameterized(List.class, VipEvent.class).getType()).getType()), callback);
    }

    /** POST meta/video/like with the video as JSON. */
    public static void like(Object video, Object owner, no3 callback) {
        subscribe(owner, request("POST", "meta/video/like", null, video, BasicResponse.class), callback);
    }

    /** POST meta/video/unlike {source, deviceId}. */
    public static void unlike(int source, Object owner, no3 callback) {
        Map<String, Object> body = deviceBody();
        body.put("source", source);
        subscribe(owner, request("POST", "meta/video/unlike", null, body, BasicResponse.class), callback);
    }

    /** POST meta/video/unlike {source, vid, deviceId}: the like of video vid of that source. */
    public static void unlike(int source, Object owner, no3 callback, String vid) {
        Map<String, Object> body = deviceBody();
        body.put("source", source);
        body.put("vid", vid);
        subscribe(owner, request("POST", "meta/video/unlike", null, body, BasicResponse.class), callback);
    }

    /**
     * POST (multipart, part "file") an image, e.g. a new avatar, to the image host: the stored
     * base-config string "image_upload_url", else baseUrl() + "meta/upload". The answer goes to
     * callback on OkHttp's thread.
     */
    public static void upload(java.io.File file, HttpCallback callback) {
        RequestBody body = new okhttp3.MultipartBody.Builder().setType(okhttp3.MultipartBody.FORM)
                .addFormDataPart("file", file.getName(), RequestBody.create(file, MediaType.get("application/octet-stream")))
                .build();
        String url = ActionTracker.INSTANCE.getBaseConfigString("image_upload_url", baseUrl() + "meta/upload");
        http.newCall(new Request.Builder().url(url).post(body).build()).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callback.onFailure(call, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (Response answer = response) {
                    callback.onResponse(call, answer);
                } catch (IOException e) {
                    callback.onFailure(call, e);
                }
            }
        });
    }

    // ---- plumbing -----------------------------------------------------------------------------

    static Map<String, Object> deviceBody() {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("deviceId", DeviceIdUtils.getUniqueDeviceId());
        return body;
    }

    static Map<String, Object> page(int pageNo, int pageSize, String key, String value) {
        Map<String, Object> query = new LinkedHashMap<>();
        query.put("pageNo", pageNo);
        query.put("pageSize", pageSize);
        query.put(key, value);
        return query;
    }

    /** Sends the request on the IO thread and delivers the answer on the main thread. */
    static void subscribe(Object owner, BaseObservable observable, no3 callback) {
        ScheduledObservable scheduled = observable.subscribeOn(Schedulers.IO).observeOn(Schedulers.IO).buffer(AndroidSchedulers.mainThread());
        if (owner instanceof LifecycleOwner) {
            LifecycleSubscription.Binder binder = new LifecycleSubscription.Binder(androidx.lifecycle.Lifecycle.Event.ON_DESTROY);
            LifecycleBinding.bind(new LifecycleSubscription(((LifecycleOwner) owner).getLifecycle(), binder)).apply(scheduled).subscribe(callback);
        } else {
            scheduled.subscribe(callback);
        }
    }

    /**
     * An observable that, on each subscription, sends method path (query as URL parameters, body
     * as JSON; a RequestBody is sent as it is) and emits the answer parsed as type, then completes;
     * a failed call, an HTTP error status or an unparsable answer ends it with onError.
     */
    public static BaseObservable request(String method, String path, Map<String, Object> query, Object body, Type type) {
        return new BaseObservable<Object>() {
            @Override
            public void subscribeActual(no3<? super Object> observer) {
                HttpUrl parsed = HttpUrl.parse(baseUrl() + path);
                if (parsed == null) {
                    observer.b(() -> { });
                    observer.onError(new IOException("bad app API URL: " + baseUrl() + path));
                    return;
                }
                HttpUrl.Builder url = parsed.newBuilder();
                if (query != null) {
                    for (Map.Entry<String, Object> e : query.entrySet()) {
                        if (e.getValue() != null) {
                            url.addQueryParameter(e.getKey(), String.valueOf(e.getValue()));
                        }
                    }
                }
                RequestBody requestBody = null;
                if (!"GET".equals(method)) {
                    requestBody = body instanceof RequestBody ? (RequestBody) body
                            : RequestBody.create(body == null ? "{}" : gson.toJson(body), JSON);
                }
                Request request = new Request.Builder().url(url.build()).method(method, requestBody).build();
                Call call = http.newCall(request);
                boolean[] disposed = new boolean[1];
                observer.b(() -> {
                    disposed[0] = true;
                    call.cancel();
                });
                Object value;
                try (Response response = call.execute()) {
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code() + " " + path);
                    }
                    ResponseBody responseBody = response.body();
                    value = gson.fromJson(responseBody != null ? responseBody.string() : "", type);
                    if (value == null) {
                        throw new IOException("empty answer " + path);
                    }
                } catch (Throwable t) {
                    ux0.A(t);
                    if (!disposed[0]) {
                        observer.onError(t);
                    }
                    return;
                }
                if (!disposed[0]) {
                    observer.c(value);
                    observer.onComplete();
                }
            }
        };
    }
}
