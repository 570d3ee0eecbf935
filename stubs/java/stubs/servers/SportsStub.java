// Stand-in for the live-sports API of source 2001 (unnamed/SportsCatalogSource.kt: the fixed address
// http://api.shoumilive.com:83/v1, reached through the proxy router: index.json, match_all.json,
// room/<room>.json). The program sends an RSA-encrypted timestamp header ("V-t"); the stand-in needs
// no key because it does not read it: the answers are plain JSON. Data: stubs/data/sports.json. Source
// 2002 (SportApi) is not served: its answers are decoded with a key that the tree does not hold.
// Not part of the program.
package stubs.servers;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public final class SportsStub implements StubSite {
    private final JsonObject data = StubData.json("sports.json");

    @Override
    public String answer(StubRequest r) {
        switch (r.path) {
            case "/v1/index.json": {
                // The anchors grouped by sport.
                JsonObject anchor = new JsonObject();
                for (JsonElement e : data.getAsJsonArray("anchors")) {
                    String sport = e.getAsJsonObject().get("sport").getAsString();
                    if (!anchor.has(sport)) anchor.add(sport, new JsonArray());
                    anchor.getAsJsonArray(sport).add(StubData.without(e.getAsJsonObject(), "sport", "streams"));
                }
                JsonObject d = new JsonObject();
                d.add("anchor", anchor);
                return ok(d);
            }
            case "/v1/match_all.json":
                return ok(data.get("days"));
            default:
                if (r.path.startsWith("/v1/room/") && r.path.endsWith(".json")) {
                    String room = r.path.substring("/v1/room/".length(), r.path.length() - 5);
                    JsonObject a = StubData.find(data.getAsJsonArray("anchors"), "room_num", room);
                    JsonObject d = new JsonObject();
                    if (a != null) d.add("room_info", a.get("streams"));
                    return ok(d);
                }
                return null;
        }
    }

    private static String ok(JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", 200);
        o.addProperty("msg", "success");
        o.add("data", data);
        return o.toString();
    }
}
