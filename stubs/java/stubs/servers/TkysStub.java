// Stand-in for the video API of source 10 (unnamed/TkysVideoSource.kt, TkysModels.kt: <api>/iptv/vod/
// ?ac=list&class&page (+ filters) | ?ac=list&zm (search) | ?ac=detail&ids | ?ac=filter), served under
// /s10 + /api.php (config value "s10u"). Data: stubs/data/tkys.json. Not part of the program.
package stubs.servers;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

public final class TkysStub implements StubSite {
    private static final int PAGE = 2;
    private final JsonObject data = StubData.json("tkys.json");

    @Override
    public String answer(StubRequest r) {
        if (!r.path.equals("/api.php/iptv/vod/") && !r.path.equals("/api.php/iptv/vod")) return null;
        JsonArray videos = data.getAsJsonArray("videos");
        JsonObject o = new JsonObject();
        switch (r.param("ac", "")) {
            case "filter":
                o.add("data", data.get("filters"));
                return o.toString();
            case "list": {
                JsonArray picked = StubData.filter(videos, "title", r.param("zm", ""));
                if (!r.param("class", "").isEmpty()) picked = StubData.where(picked, "class", r.param("class", ""));
                // Other parameters are filters on the field of the same name ("area", "year"...).
                for (Map.Entry<String, String> f : r.query.entrySet()) {
                    String k = f.getKey();
                    if (k.equals("ac") || k.equals("zm") || k.equals("class") || k.equals("page")) continue;
                    picked = StubData.where(picked, k, f.getValue());
                }
                JsonArray page = new JsonArray();
                for (JsonElement e : StubData.page(picked, r.intParam("page", 1), PAGE)) {
                    page.add(StubData.without(e.getAsJsonObject(), "class", "plays"));
                }
                o.addProperty("code", 200);
                o.add("data", page);
                return o.toString();
            }
            case "detail": {
                JsonObject v = StubData.find(videos, "id", r.param("ids", ""));
                if (v == null) return o.toString();
                o.add("videolist", v.get("plays"));
                o.add("intro", v.get("intro"));
                JsonObject about = new JsonObject();
                JsonArray similar = new JsonArray();
                for (JsonElement e : StubData.where(videos, "class", v.get("class").getAsString())) {
                    if (!e.getAsJsonObject().get("id").equals(v.get("id"))) similar.add(StubData.without(e.getAsJsonObject(), "class", "plays"));
                }
                about.add("similary", similar);
                o.add("about", about);
                return o.toString();
            }
            default:
                return null;
        }
    }
}
