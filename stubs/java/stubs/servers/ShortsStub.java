// Stand-in for the short-video / short-series API of source 22 (unnamed/VideoSource2.kt,
// VideosByFilterCoroutine.kt: /api/channel/list, /api/video/list?channelId&next, /api/video/search?keyword,
// /api/vod/detail?vodId), served under /s22 (config value "s22u"). Data: stubs/data/shorts.json. Lists
// page by a "next" token (the number of the following page). Not part of the program.
package stubs.servers;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public final class ShortsStub implements StubSite {
    private static final int PAGE = 2;
    private final JsonObject data = StubData.json("shorts.json");

    @Override
    public String answer(StubRequest r) {
        JsonArray items = data.getAsJsonArray("items");
        switch (r.path) {
            case "/api/channel/list":
                return wrap(data.get("channels"));
            case "/api/video/list":
                return page(StubData.where(items, "channelId", r.param("channelId", "")), r.intParam("next", 1));
            case "/api/video/search":
                return page(StubData.filter(items, "title", r.param("keyword", "")), r.intParam("page", 1));
            case "/api/vod/detail": {
                JsonObject series = StubData.find(data.getAsJsonArray("series"), "vodId", r.param("vodId", ""));
                if (series == null) return wrap(null);
                return wrap(StubData.without(series, "vodId"));
            }
            default:
                return null;
        }
    }

    private static String page(JsonArray all, int page) {
        JsonObject d = new JsonObject();
        d.add("items", StubData.page(all, page, PAGE));
        if (page < StubData.pageCount(all, PAGE)) d.addProperty("next", String.valueOf(page + 1));
        return wrap(d);
    }

    private static String wrap(JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", 0);
        o.add("data", data);
        return o.toString();
    }
}
