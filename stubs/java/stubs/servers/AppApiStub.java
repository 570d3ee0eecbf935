// Stand-in for the app's own API (unnamed/FeedbackApi.java, ApiService: paths under meta/), served on
// 127.0.0.1 under /app/ (base-config string "app_api_url"). Data: stubs/data/app-api.json. Answers are
// the envelope {"code":200,"message":"ok","result":...} except meta/app/update ({"data":"<UpdateEntity
// JSON text>"}). What a device sends (feedback, events, edits, likes, history, redeemed and invitation codes) is kept in
// memory for the life of the server and shows in the lists it answers. Not part of the program.
package stubs.servers;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public final class AppApiStub implements StubSite {
    private final JsonObject data = StubData.json("app-api.json");
    private final Map<String, JsonObject> users = new HashMap<>();
    private final Map<String, JsonArray> feedback = new HashMap<>();
    private final Map<String, JsonArray> history = new HashMap<>();
    private final Map<String, JsonArray> likes = new HashMap<>();
    /** Images sent to meta/upload (FeedbackApi.upload, multipart part "file"), by file name. */
    private final Map<String, String> uploads = new HashMap<>();
    private long nextId = 1000;
    /** The release meta/app/update answers, when a test sets one (else the data file's "update"). */
    public static volatile JsonObject release;

    @Override
    public synchronized String answer(StubRequest r) {
        JsonObject body = r.body.trim().startsWith("{") ? JsonParser.parseString(r.body).getAsJsonObject() : new JsonObject();
        String deviceId = device(body, r);
        String path = r.path.startsWith("/") ? r.path.substring(1) : r.path;
        // An uploaded image, served back under the address meta/upload answered.
        if (path.startsWith("images/")) return uploads.get(path.substring("images/".length()));
        switch (path) {
            case "meta/upload": {
                // The image host (FeedbackApi.upload): the upload names no device; the image is kept
                // under its file name and its address is answered as plain text (the host's encoding,
                // which ProfileFragment decodes with image_parse_key, is not made here).
                String boundary = r.body.substring(0, r.body.indexOf("\r\n"));
                int name = r.body.indexOf("filename=\"") + "filename=\"".length();
                String fileName = r.body.substring(name, r.body.indexOf('"', name));
                int start = r.body.indexOf("\r\n\r\n", name) + 4;
                uploads.put(fileName, r.body.substring(start, r.body.indexOf("\r\n" + boundary, start)));
                return "{base}/app/images/" + fileName;
            }
            case "meta/app/update": {
                // The latest release; the program compares its versionCode with its own.
                JsonObject answer = new JsonObject();
                answer.addProperty("data", (release != null ? release : data.getAsJsonObject("update")).toString());
                return answer.toString();
            }
            case "meta/config":
                return ok(data.get("config"));
            case "meta/feedback/add": {
                JsonObject item = body.deepCopy();
                item.addProperty("id", nextId++);
                item.addProperty("createTime", now());
                item.addProperty("reply", "");
                list(feedback, deviceId).add(item);
                return ok(item);
            }
            case "meta/feedback/list": {
                JsonArray all = data.getAsJsonArray("feedback").deepCopy();
                all.addAll(list(feedback, deviceId));
                return ok(all);
            }
            case "meta/message/list": {
                // The device's thread with support: the messages, then what the device sent (meta/feedback/add).
                JsonArray thread = data.getAsJsonArray("messages").deepCopy();
                for (JsonElement e : list(feedback, deviceId)) {
                    JsonObject sent = new JsonObject();
                    sent.add("id", e.getAsJsonObject().get("id"));
                    sent.add("text", e.getAsJsonObject().get("content"));
                    sent.add("createTime", e.getAsJsonObject().get("createTime"));
                    thread.add(sent);
                }
                return ok(thread);
            }
            case "meta/notice/list":
                return ok(data.get("notices"));
            case "meta/vip/events":
                return ok(data.get("vipEvents"));
            case "meta/user/event": {
                // A reward event adds its coins (table "eventCoins") to the device's account.
                JsonObject user = user(deviceId);
                String type = body.has("type") ? body.get("type").getAsString() : "";
                JsonElement coins = data.getAsJsonObject("eventCoins").get(type);
                if (coins != null) user.addProperty("coin", user.get("coin").getAsInt() + coins.getAsInt());
                user.addProperty("event", user.get("event").getAsInt() + 1);
                return ok(user);
            }
            case "meta/user/login":
            case "meta/user/refreshToken": {
                // A sign-in (LoginedEntity {token, user, sysUser}): a new token for the device's account,
                // which takes the number signed in with; sysUser is its profile (id and what meta/user/edit kept).
                JsonObject login = new JsonObject();
                JsonObject user = user(deviceId);
                if (body.has("mobile")) user.add("mobile", body.get("mobile"));
                JsonObject sysUser = new JsonObject();
                for (String key : new String[]{"id", "realname", "avatar", "createTime"}) {
                    if (user.has(key)) sysUser.add(key, user.get(key));
                }
                login.addProperty("token", "tok-" + deviceId + "-" + nextId++);
                login.add("user", user);
                login.add("sysUser", sysUser);
                return ok(login);
            }
            case "meta/user/info":
            case "meta/device/add":
            case "meta/device/sync":
                return ok(user(deviceId));
            case "meta/user/referCount": {
                // The devices this one has invited (PageResult {records, total}).
                JsonArray invited = StubData.where(data.getAsJsonArray("referrals"), "referrer", deviceId);
                JsonObject page = new JsonObject();
                page.add("records", invited);
                page.addProperty("total", invited.size());
                return ok(page);
            }
            case "meta/user/refer": {
                // A friend's code entered (ReferCodeRequest, Base64 JSON in "data"): the device whose own
                // code it is (referCode) gets this one as an invitation; 900 for the own code, 902 for an unknown one.
                JsonObject refer = JsonParser.parseString(new String(java.util.Base64.getDecoder().decode(body.get("data").getAsString()),
                        java.nio.charset.StandardCharsets.UTF_8)).getAsJsonObject();
                String uid = refer.get("uid").getAsString(), code = refer.get("code").getAsString();
                java.util.Set<String> known = new java.util.HashSet<>(users.keySet());
                for (JsonElement e : data.getAsJsonArray("referrals")) known.add(e.getAsJsonObject().get("referrer").getAsString());
                for (String device : known) {
                    if (!referCode(device).equals(code)) continue;
                    if (device.equals(uid)) return fail(900, "own code");
                    JsonObject invited = new JsonObject();
                    invited.addProperty("referrer", device);
                    invited.add("id", user(uid).get("id"));
                    invited.addProperty("createTime", now());
                    data.getAsJsonArray("referrals").add(invited);
                    user(device).addProperty("invite", StubData.where(data.getAsJsonArray("referrals"), "referrer", device).size());
                    return ok(code);
                }
                return fail(902, "unknown code");
            }
            case "meta/user/referCode":
                // The device's own invitation code.
                return ok(referCode(deviceId));
            case "meta/user/edit": {
                JsonObject user = user(deviceId);
                for (Map.Entry<String, JsonElement> e : body.entrySet()) {
                    // What only the server grants (VIP, expiry, coins, invitations) is not taken from the device.
                    if (!data.getAsJsonArray("serverFields").contains(new com.google.gson.JsonPrimitive(e.getKey()))) {
                        user.add(e.getKey(), e.getValue());
                    }
                }
                // ChangePwdCallback reads the result as text: the edited user as JSON text.
                return ok(new com.google.gson.JsonPrimitive(user.toString()));
            }
            case "meta/user/changePwd": {
                // A password change (ChangePwdRequest): refused when the two new passwords differ.
                String password = body.has("password") ? body.get("password").getAsString() : "";
                String confirm = body.has("confirmpassword") ? body.get("confirmpassword").getAsString() : "";
                if (password.isEmpty() || !password.equals(confirm)) return fail(500, "passwords differ");
                return ok(true);
            }
            case "meta/vip/redeem": {
                // A known code adds its days of VIP once; any other code is refused.
                String code = body.has("code") ? body.get("code").getAsString() : "";
                JsonObject codes = data.getAsJsonObject("redeemCodes");
                if (!codes.has(code)) return fail(500, "invalid code");
                int days = codes.get(code).getAsInt();
                codes.remove(code);
                JsonObject user = user(deviceId);
                long from = Math.max(user.get("expire").getAsLong(), System.currentTimeMillis() / 1000);
                user.addProperty("expire", from + days * 86400L);
                user.addProperty("vip", 1);
                return ok(user);
            }
            case "meta/video/like":
                list(likes, deviceId).add(body);
                return ok(true);
            case "meta/video/unlike": {
                // The like body (VideoDetail) names no device (its uid is left null), so the like of
                // that source (and video id "vid", when given) is removed wherever it is kept.
                String source = body.has("source") ? body.get("source").getAsString() : "";
                String vid = body.has("vid") ? body.get("vid").getAsString() : null;
                for (Map.Entry<String, JsonArray> kept : likes.entrySet()) {
                    JsonArray rest = new JsonArray();
                    for (JsonElement e : kept.getValue()) {
                        JsonObject like = e.getAsJsonObject();
                        boolean same = like.has("source") && like.get("source").getAsString().equals(source)
                                && (vid == null || (like.has("id") && like.get("id").getAsString().equals(vid)));
                        if (!same) rest.add(e);
                    }
                    kept.setValue(rest);
                }
                return ok(true);
            }
            case "meta/history/addHistory":
                list(history, deviceId).add(body);
                return ok(true);
            case "meta/history/list":
            case "meta/history/superList":
                return ok(paged(merged(data.getAsJsonArray("history"), history), r));
            case "meta/fav/list":
            case "meta/fav/superList":
                return ok(paged(merged(data.getAsJsonArray("favorites"), likes), r));
            default:
                return null;
        }
    }

    /**
     * The device a request is from: "deviceId" (body, else query), as the program's requests name it;
     * the redeem entity (RedeemEntity) and the like body (VideoDetail) carry the same id as "uid".
     */
    private static String device(JsonObject body, StubRequest r) {
        for (String key : new String[]{"deviceId", "uid"}) {
            if (body.has(key) && !body.get(key).isJsonNull()) return body.get(key).getAsString();
        }
        return r.param("deviceId", "");
    }

    private String referCode(String deviceId) {
        return data.get("referCodePrefix").getAsString() + Integer.toHexString(deviceId.hashCode()).toUpperCase(Locale.ROOT);
    }

    private JsonObject user(String deviceId) {
        JsonObject user = users.get(deviceId);
        if (user == null) {
            // A new device gets the sample account (AppUser fields) under its own id.
            user = data.getAsJsonObject("user").deepCopy();
            user.addProperty("id", "u-" + deviceId);
            user.addProperty("invite", StubData.where(data.getAsJsonArray("referrals"), "referrer", deviceId).size());
            users.put(deviceId, user);
        }
        return user;
    }

    private static JsonArray list(Map<String, JsonArray> map, String key) {
        return map.computeIfAbsent(key, k -> new JsonArray());
    }

    private static JsonArray merged(JsonArray fixed, Map<String, JsonArray> kept) {
        JsonArray all = fixed.deepCopy();
        for (JsonArray a : kept.values()) all.addAll(a);
        return all;
    }

    private static JsonObject paged(JsonArray all, StubRequest r) {
        int size = r.intParam("pageSize", 20);
        JsonObject page = new JsonObject();
        page.add("records", StubData.page(all, r.intParam("pageNo", 1), size));
        page.addProperty("total", all.size());
        return page;
    }

    private static String ok(Object result) {
        JsonObject o = new JsonObject();
        o.addProperty("code", 200);
        o.addProperty("message", "ok");
        o.add("result", result instanceof JsonElement ? (JsonElement) result : StubData.GSON.toJsonTree(result));
        return o.toString();
    }

    private static String fail(int code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        return o.toString();
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }
}
