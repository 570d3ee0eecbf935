package unnamed;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The app API's endpoints. Each method returns an observable that, once subscribed, sends the
 * request (FeedbackApi.request) and hands the parsed answer to the observer.
 */
public class ApiService {

    /** GET meta/app/update?versionCode&pid: an UpdateRsaEntity whose data is the UpdateEntity JSON. */
    public BaseObservable checkUpdate() {
        Map<String, Object> query = new LinkedHashMap<>();
        Context context = AppContextHolder.context;
        query.put("versionCode", context != null ? AppVersionUtils.getVersionCode(context) : 0);
        query.put("pid", ActionTracker.INSTANCE.getDevicePid());
        return FeedbackApi.request("GET", "meta/app/update", query, null, UpdateRsaEntity.class);
    }

    /**
     * POST meta/user/refreshToken {data} with header traceId: logs the stored account in again
     * (AuthInterceptor, on a 401); sent at once on the calling thread when executed.
     */
    public ApiCall<BasicResponse<Object>> refreshToken(String traceId, Object body) {
        okhttp3.Request request = new okhttp3.Request.Builder()
                .url(FeedbackApi.baseUrl() + "meta/user/refreshToken")
                .header("traceId", traceId)
                .post(okhttp3.RequestBody.create(FeedbackApi.gson.toJson(body), FeedbackApi.JSON))
                .build();
        return new ApiCall<>(FeedbackApi.http.newCall(request), BasicResponse.class);
    }

    /** GET meta/config?pid&version: the remote config items. */
    public BaseObservable getMetaConfig(String pid, String version) {
        Map<String, Object> query = new LinkedHashMap<>();
        query.put("pid", pid);
        query.put("version", version);
        return FeedbackApi.request("GET", "meta/config", query, null, BasicResponse.class);
    }

    /** POST meta/device/sync {code, deviceId}: binds this device to the account of the sync code. */
    public BaseObservable deviceSync(String code) {
        Map<String, Object> body = FeedbackApi.deviceBody();
        body.put("code", code);
        return FeedbackApi.request("POST", "meta/device/sync", null, body, BasicResponse.class);
    }

    /** POST meta/device/add with the given body. */
    public BaseObservable deviceAdd(Object body) {
        return FeedbackApi.request("POST", "meta/device/add", null, body, BasicResponse.class);
    }

    /** POST meta/user/refer with the given body (an EncodedRequest of a ReferCodeRequest): enters the code of the device that invited this one. */
    public BaseObservable referCode(Object body) {
        return FeedbackApi.request("POST", "meta/user/refer", null, body, BasicResponse.class);
    }

    /** POST meta/vip/redeem with the given body (the redeem code entity). */
    public BaseObservable redeemCode(Object body) {
        return FeedbackApi.request("POST", "meta/vip/redeem", null, body, BasicResponse.class);
    }

    /** GET meta/history/list?pageNo&pageSize&pid. */
    public BaseObservable historyList(int pageNo, int pageSize, String pid) {
        return FeedbackApi.request("GET", "meta/history/list", FeedbackApi.page(pageNo, pageSize, "pid", pid), null, BasicResponse.class);
    }

    /** GET meta/history/superList?pageNo&pageSize&channels&platform. */
    public BaseObservable superHistoryList(int pageNo, int pageSize, String channels, String platform) {
        Map<String, Object> query = FeedbackApi.page(pageNo, pageSize, "channels", channels);
        query.put("platform", platform);
        return FeedbackApi.request("GET", "meta/history/superList", query, null, BasicResponse.class);
    }

    /** GET meta/fav/list?pageNo&pageSize&pid. */
    public BaseObservable favList(int pageNo, int pageSize, String pid) {
        return FeedbackApi.request("GET", "meta/fav/list", FeedbackApi.page(pageNo, pageSize, "pid", pid), null, BasicResponse.class);
    }

    /** GET meta/fav/superList?pageNo&pageSize&channels&platform. */
    public BaseObservable superFavList(int pageNo, int pageSize, String channels, String platform) {
        Map<String, Object> query = FeedbackApi.page(pageNo, pageSize, "channels", channels);
        query.put("platform", platform);
        return FeedbackApi.request("GET", "meta/fav/superList", query, null, BasicResponse.class);
    }
}
