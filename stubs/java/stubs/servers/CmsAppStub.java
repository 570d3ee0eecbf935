// Stand-in for the CMS app API of source 9 (unnamed/LookLookClient.kt CmsVideoSource, CmsModels.kt,
// FeatureHomeCoroutine.kt, FeatureVideoCoroutine.kt: api.php/v1.vod/types, v1.vod?wd|type&class&page,
// v1.vod/detail?vod_id, v1.vod/vodPhbAll, v1.vod/type?type_id, v1.user/appConfig), served under /s9
// (config value "s9u2" = <this>/api.php/v1.vod; the program takes the part before "/api.php").
// Data: stubs/data/cms-app.json. Answers {"code":1,"msg":"","data":{...}}. Not part of the program.
package stubs.servers;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

public final class CmsAppStub implements StubSite {
    private final JsonObject data = StubData.json("cms-app.json");

    @Override
    public String answer(StubRequest r) {
        JsonArray vods = data.getAsJsonArray("vods");
        switch (r.path) {
            case "/api.php/v1.vod/types":
                return ok(list(data.get("types")));
            case "/api.php/v1.vod": {
                JsonArray picked = StubData.filter(vods, "vod_name", r.param("wd", ""));
                if (!r.param("type", "").isEmpty()) picked = StubData.where(picked, "type_id", r.param("type", ""));
                // Every other filter ("class", "area", ...) keeps the titles whose field lists the value.
                for (Map.Entry<String, String> f : r.query.entrySet()) {
                    String k = f.getKey();
                    if (k.equals("wd") || k.equals("type") || k.equals("page") || k.equals("limit") || k.equals("by")) continue;
                    picked = StubData.filter(picked, "vod_" + k, f.getValue());
                }
                return ok(list(items(StubData.page(picked, r.intParam("page", 1), r.intParam("limit", 10)))));
            }
            case "/api.php/v1.vod/detail": {
                JsonObject v = StubData.find(vods, "vod_id", r.param("vod_id", ""));
                if (v == null) return ok(null);
                JsonObject d = new JsonObject();
                d.add("vod_content", v.get("vod_blurb"));
                d.add("vod_play_list", v.get("play"));
                return ok(d);
            }
            case "/api.php/v1.vod/vodPhbAll": {
                JsonArray columns = new JsonArray();
                for (JsonElement t : data.getAsJsonArray("types")) {
                    JsonObject type = t.getAsJsonObject();
                    JsonObject col = new JsonObject();
                    col.add("vod_type_id", type.get("type_id"));
                    col.add("vod_type_name", type.get("type_name"));
                    col.add("vod_list", items(StubData.where(vods, "type_id", type.get("type_id").getAsString())));
                    columns.add(col);
                }
                return ok(list(columns));
            }
            case "/api.php/v1.vod/type": {
                // The classes of the type, each with its titles.
                String typeId = r.param("type_id", "");
                JsonArray ofType = StubData.where(vods, "type_id", typeId);
                JsonArray classes = new JsonArray();
                JsonObject type = StubData.find(data.getAsJsonArray("types"), "type_id", typeId);
                if (type != null && type.getAsJsonObject("type_extend").has("class")) {
                    for (String c : type.getAsJsonObject("type_extend").get("class").getAsString().split(",")) {
                        JsonObject cls = new JsonObject();
                        cls.addProperty("name", c);
                        cls.add("vods", items(StubData.filter(ofType, "vod_class", c)));
                        classes.add(cls);
                    }
                }
                JsonObject d = new JsonObject();
                d.add("classes", classes);
                return ok(d);
            }
            case "/api.php/v1.user/appConfig": {
                // This server is the one API host; no parser hosts.
                JsonObject d = new JsonObject();
                d.addProperty("yumingList", r.base + "/s9");
                d.addProperty("url", "");
                return ok(d);
            }
            default:
                return null;
        }
    }

    private static JsonArray items(JsonArray vods) {
        JsonArray out = new JsonArray();
        for (JsonElement e : vods) out.add(StubData.without(e.getAsJsonObject(), "play"));
        return out;
    }

    private static JsonObject list(JsonElement items) {
        JsonObject o = new JsonObject();
        o.add("list", items);
        return o;
    }

    private static String ok(JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", 1);
        o.addProperty("msg", "");
        o.add("data", data);
        return o.toString();
    }
}
