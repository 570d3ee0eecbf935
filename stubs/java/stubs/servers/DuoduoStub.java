// Stand-in for the APIs of sources 100 and 101 (unnamed/DuoduoProvider.kt, DuoduoModels.kt, DuoTv.kt):
// the config they share (config value "s100c" = <this>/config.json), the search interfaces it lists
// (<url>?wd&pg), the detail paths v1/detail and v2/detail that the program resolves against the sources'
// second base url (config value "s0b" = <this>/), and the TV list it names (tv.txt: "##group" lines,
// then "title,url" lines). Live-site lists ("lunbo") are not served. Served under /s100.
// Data: stubs/data/duoduo.json. Not part of the program.
package stubs.servers;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public final class DuoduoStub implements StubSite {
    private final JsonObject data = StubData.json("duoduo.json");

    @Override
    public String contentType(StubRequest r) {
        return r.path.endsWith(".txt") ? "text/plain; charset=utf-8" : "application/json; charset=utf-8";
    }

    @Override
    public String answer(StubRequest r) {
        JsonArray vods = data.getAsJsonArray("vods");
        switch (r.path) {
            case "/config.json":
                return data.get("config").toString();
            case "/tv.txt": {
                StringBuilder sb = new StringBuilder();
                // Each line ends with '\n', the last one too, as in a text file.
                for (JsonElement line : data.getAsJsonArray("tvList")) sb.append(line.getAsString()).append("\n");
                return sb.toString();
            }
            case "/api/vod": {
                JsonArray list = new JsonArray();
                for (JsonElement e : StubData.page(StubData.filter(vods, "vod_name", r.param("wd", "")), r.intParam("pg", 1), 10)) {
                    list.add(StubData.without(e.getAsJsonObject(), "vod_content", "vod_actor", "episodes"));
                }
                JsonObject o = new JsonObject();
                o.add("list", list);
                return o.toString();
            }
            case "/v1/detail":
            case "/v2/detail": {
                JsonObject v = StubData.find(vods, "vod_id", r.param("id", ""));
                JsonObject o = new JsonObject();
                if (v == null) return o.toString();
                JsonObject d = new JsonObject();
                if (r.path.startsWith("/v1")) {
                    // Format 1: one player, episodes "name$url" joined by '#'.
                    StringBuilder play = new StringBuilder();
                    for (JsonElement ep : v.getAsJsonArray("episodes")) {
                        if (play.length() > 0) play.append('#');
                        play.append(ep.getAsJsonObject().get("name").getAsString()).append('$').append(ep.getAsJsonObject().get("url").getAsString());
                    }
                    for (String k : new String[]{"vod_id", "vod_name", "vod_pic", "vod_content", "vod_actor"}) d.add(k, v.get(k));
                    d.addProperty("vod_play_url", play.toString());
                } else {
                    // Format 2: a list of players with their episodes.
                    d.add("id", v.get("vod_id"));
                    d.add("name", v.get("vod_name"));
                    d.add("pic", v.get("vod_pic"));
                    d.add("content", v.get("vod_content"));
                    d.add("actor", v.get("vod_actor"));
                    JsonObject player = new JsonObject();
                    player.addProperty("name", "Line 1");
                    player.add("urls", v.get("episodes"));
                    JsonArray players = new JsonArray();
                    players.add(player);
                    d.add("players", players);
                }
                o.add("data", d);
                return o.toString();
            }
            default:
                return null;
        }
    }
}
