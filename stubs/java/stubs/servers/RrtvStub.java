// Stand-in for the short-drama API of source 14 (unnamed/RrtvProvider.kt: the fixed host https://api.rr.tv,
// reached through the proxy router: /video/dramaList, /video/dramaByIds?ids, /uper/videosList?userId
// &videoId&direction). Data: stubs/data/rrtv.json. Not part of the program.
package stubs.servers;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.List;

public final class RrtvStub implements StubSite {
    private static final int PAGE = 2;
    private final JsonObject data = StubData.json("rrtv.json");

    @Override
    public String answer(StubRequest r) {
        JsonArray dramas = data.getAsJsonArray("dramas");
        switch (r.path) {
            case "/video/dramaList":
                return envelope(dramas, dramas.size());
            case "/video/dramaByIds": {
                List<String> ids = Arrays.asList(r.param("ids", "").split(","));
                JsonArray found = new JsonArray();
                for (JsonElement d : dramas) if (ids.contains(d.getAsJsonObject().get("id").getAsString())) found.add(d);
                return envelope(found, found.size());
            }
            case "/uper/videosList": {
                // The uploader's videos after the cursor videoId (its last id of the page before).
                JsonArray all = StubData.where(data.getAsJsonArray("uploaderVideos"), "userId", r.param("userId", ""));
                String after = r.param("videoId", "");
                int from = 0;
                for (int i = 0; i < all.size() && !after.isEmpty(); i++) {
                    if (all.get(i).getAsJsonObject().get("id").getAsString().equals(after)) from = i + 1;
                }
                JsonArray content = new JsonArray();
                for (int i = from; i < all.size() && i < from + PAGE; i++) content.add(StubData.without(all.get(i).getAsJsonObject(), "userId"));
                JsonObject page = new JsonObject();
                page.add("content", content);
                JsonObject o = new JsonObject();
                o.addProperty("code", "0000");
                o.addProperty("msg", "Success");
                o.add("data", page);
                return o.toString();
            }
            default:
                return null;
        }
    }

    private static String envelope(JsonArray data, int total) {
        JsonObject o = new JsonObject();
        o.addProperty("code", "0000");
        o.addProperty("msg", "Success");
        o.add("data", data);
        o.addProperty("recordsTotal", total);
        return o.toString();
    }
}
