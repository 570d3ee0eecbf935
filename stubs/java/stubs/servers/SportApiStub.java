// Stand-in for the sports API that source 2002 reads (unnamed/SportApi.kt: the fixed host
// http://api.dsdjasldskalk.com, reached through the proxy router): /v181/cate (the sports), /v181/matchs
// (a sport's matches grouped by day; page 1 with page_type 2, later pages after the end_sort cursor),
// /v171/matchs_live (a match's live rooms) and /v131/room (a room's stream urls). The request
// parameters come Base64 JSON in "data"; every answer goes out as the provider reads it: the JSON's
// bytes XORed with its key "YOUR_DECRYPT_KEY", then Base64. Computed from stubs/data/sportapi.json.
// Not part of the program.
package stubs.servers;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;

public final class SportApiStub implements StubSite {
    private static final byte[] KEY = "YOUR_DECRYPT_KEY".getBytes(StandardCharsets.UTF_8);
    private final JsonObject data = StubData.json("sportapi.json");

    @Override
    public String contentType(StubRequest r) {
        return "text/plain; charset=utf-8";
    }

    @Override
    public byte[] bytes(StubRequest r) throws Exception {
        String text = answer(r);
        if (text == null) return null;
        byte[] plain = text.replace("{base}", r.base).getBytes(StandardCharsets.UTF_8);
        byte[] mixed = new byte[plain.length];
        for (int i = 0; i < plain.length; i++) mixed[i] = (byte) (plain[i] ^ KEY[i % KEY.length]);
        return Base64.getEncoder().encode(mixed);
    }

    @Override
    public String answer(StubRequest r) {
        JsonObject p = params(r);
        JsonObject out = new JsonObject();
        out.addProperty("code", 200);
        out.addProperty("msg", "ok");
        switch (r.path) {
            case "/v181/cate":
                out.add("data", data.getAsJsonArray("sports"));
                return out.toString();
            case "/v181/matchs": {
                String sport = str(p, "sport_id");
                long after = "1".equals(str(p, "page_type")) && !str(p, "end_sort").isEmpty() ? Long.parseLong(str(p, "end_sort")) : Long.MIN_VALUE;
                int size = p.has("page_size") ? Integer.parseInt(str(p, "page_size")) : 50;
                Map<String, JsonArray> days = new LinkedHashMap<>();
                int n = 0;
                for (JsonElement e : StubData.where(data.getAsJsonArray("matches"), "sport_id", sport)) {
                    JsonObject m = e.getAsJsonObject();
                    if (m.get("match_sort").getAsLong() <= after || n >= size) continue;
                    n++;
                    days.computeIfAbsent(m.get("date").getAsString(), d -> new JsonArray()).add(StubData.without(m, "date"));
                }
                JsonArray list = new JsonArray();
                for (Map.Entry<String, JsonArray> d : days.entrySet()) {
                    JsonObject day = new JsonObject();
                    day.addProperty("date", d.getKey());
                    day.add("match_list", d.getValue());
                    list.add(day);
                }
                out.add("data", list);
                return out.toString();
            }
            case "/v171/matchs_live": {
                JsonArray rooms = new JsonArray();
                for (JsonElement e : StubData.where(data.getAsJsonArray("rooms"), "match_id", str(p, "match_id"))) {
                    JsonObject room = e.getAsJsonObject();
                    JsonObject live = new JsonObject();
                    live.addProperty("chatroom_id", room.get("room_id").getAsString());
                    live.addProperty("room_title", room.get("room_title").getAsString());
                    live.addProperty("heat_number", "0");
                    live.addProperty("room_screen", "");
                    live.addProperty("screenshot_url", "");
                    live.addProperty("status", 1);
                    live.addProperty("user_nickname", "");
                    rooms.add(live);
                }
                out.add("data", rooms);
                return out.toString();
            }
            case "/v131/room": {
                JsonObject room = StubData.find(data.getAsJsonArray("rooms"), "room_id", str(p, "room_id"));
                if (room == null) return out.toString();
                JsonObject d = new JsonObject();
                d.addProperty("room_id", room.get("room_id").getAsInt());
                d.addProperty("room_title", room.get("room_title").getAsString());
                d.addProperty("pull_url", room.get("pull_url").getAsString());
                d.addProperty("pull_rtmp_url", room.get("pull_rtmp_url").getAsString());
                JsonObject info = new JsonObject();
                info.addProperty("match_id", room.get("match_id").getAsString());
                info.addProperty("pull_url", "");
                info.addProperty("pull_url_zh", room.get("pull_url_zh").getAsString());
                info.addProperty("pull_url_en", room.get("pull_url_en").getAsString());
                d.add("match_info", info);
                out.add("data", d);
                return out.toString();
            }
            default:
                return null;
        }
    }

    /** The request's parameters: the Base64 JSON of its "data" query value ({} without one). */
    private static JsonObject params(StubRequest r) {
        String d = r.param("data", "");
        if (d.isEmpty()) return new JsonObject();
        return JsonParser.parseString(new String(Base64.getMimeDecoder().decode(d.replace(' ', '+')), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    private static String str(JsonObject o, String name) {
        JsonElement v = o.get(name);
        return v == null || v.isJsonNull() ? "" : v.getAsString();
    }
}
