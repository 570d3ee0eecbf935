// Stand-in for the VOD API of source 13 (unnamed/FivedySource.kt, VideosByFilterFlow2.kt, VodDataModels.kt:
// /api/tagList, /api/vodList?type_id&class&area&lang&year&page&pageSize ("全部" = any), /api/index,
// /api/search?wd&page&pageSize, /api/vodDetail?vod_id, /api/vodParse?type&url), served under /s13
// (config value "s13u"). Data: stubs/data/fivedy.json. Not part of the program.
package stubs.servers;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public final class FivedyStub implements StubSite {
    private final JsonObject data = StubData.json("fivedy.json");

    @Override
    public String answer(StubRequest r) {
        JsonArray vods = data.getAsJsonArray("vods");
        int size = r.intParam("pageSize", 30);
        switch (r.path) {
            case "/api/tagList":
                return data.get("tags").toString();
            case "/api/vodList": {
                JsonArray picked = StubData.where(vods, "type_id", r.param("type_id", ""));
                for (String f : new String[]{"class", "area", "lang", "year"}) {
                    String v = r.param(f, "全部");
                    if (!v.equals("全部") && !v.isEmpty()) picked = StubData.where(picked, f.equals("class") ? "className" : f, v);
                }
                return items(StubData.page(picked, r.intParam("page", 1), size)).toString();
            }
            case "/api/search":
                return items(StubData.page(StubData.filter(vods, "vod_name", r.param("wd", "")), r.intParam("page", 1), size)).toString();
            case "/api/index": {
                // One recommended row per type.
                JsonArray rows = new JsonArray();
                for (JsonElement t : data.getAsJsonArray("tags")) {
                    JsonObject row = new JsonObject();
                    row.add("type_id", t.getAsJsonObject().get("type_id"));
                    row.add("rec_name", t.getAsJsonObject().get("type_name"));
                    row.add("list", items(StubData.where(vods, "type_id", t.getAsJsonObject().get("type_id").getAsString())));
                    rows.add(row);
                }
                JsonObject home = new JsonObject();
                home.add("rec", rows);
                return home.toString();
            }
            case "/api/vodDetail": {
                JsonObject v = StubData.find(vods, "vod_id", r.param("vod_id", ""));
                return v == null ? "{}" : v.toString();
            }
            case "/api/vodParse": {
                // A parse-type link resolves to the stream of the same episode.
                JsonObject o = new JsonObject();
                for (JsonElement e : vods) {
                    for (JsonElement m : e.getAsJsonObject().getAsJsonArray("list")) {
                        JsonObject item = m.getAsJsonObject();
                        if (item.get("vod_url").getAsString().equals(r.param("url", ""))) o.add("url", item.get("stream"));
                    }
                }
                o.add("headers", new JsonArray());
                o.addProperty("user_agent", "");
                return o.toString();
            }
            default:
                return null;
        }
    }

    private static JsonArray items(JsonArray vods) {
        JsonArray out = new JsonArray();
        for (JsonElement e : vods) out.add(StubData.without(e.getAsJsonObject(), "list"));
        return out;
    }
}
