// Stand-in for the video-source API of source 5 (unnamed/IfvodProvider.kt: /api/Home/GetChannelNavigation,
// /api/List/GetFilterTagsData, GetConditionFilterData, GetTitleGetData, Index, /api/Video/VideoDetails,
// getPlayInfo), served under /s5 (config value "s2u"). Data: stubs/data/hlive.json. Answers are
// {"ret":200,"msg":"","data":{...}}. Not part of the program.
package stubs.servers;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public final class HliveStub implements StubSite {
    private final JsonObject data = StubData.json("hlive.json");

    @Override
    public String answer(StubRequest r) {
        JsonObject body = r.body.trim().startsWith("{") ? JsonParser.parseString(r.body).getAsJsonObject() : new JsonObject();
        JsonArray titles = data.getAsJsonArray("titles");
        switch (r.path) {
            case "/api/Home/GetChannelNavigation":
                return ok(list(data.get("channels")));
            case "/api/List/GetFilterTagsData": {
                // Filter groups of the channel named by SecondaryID.
                JsonElement groups = data.getAsJsonObject("filters").get(str(body, "SecondaryID"));
                return ok(list(groups == null ? new JsonArray() : groups));
            }
            case "/api/List/GetConditionFilterData": {
                // A page of the channel's titles; the first of "ids" picks the ranking (1 popular, 2 by score).
                JsonArray inChannel = StubData.where(titles, "channel", str(body, "titleid"));
                int size = parse(str(body, "size"), 15);
                return ok(list(items(StubData.page(inChannel, parse(str(body, "page"), 1), size))));
            }
            case "/api/List/GetTitleGetData":
                return ok(list(items(StubData.filter(titles, "title", str(body, "SearchCriteria")))));
            case "/api/List/Index": {
                JsonArray rows = new JsonArray();
                for (JsonElement ch : data.getAsJsonArray("channels")) {
                    String id = ch.getAsJsonObject().get("categoryId").getAsString();
                    JsonObject row = new JsonObject();
                    row.addProperty("type", 3);
                    row.addProperty("name", ch.getAsJsonObject().get("name").getAsString());
                    row.add("list", items(StubData.page(StubData.where(titles, "channel", id), 1, 6)));
                    rows.add(row);
                }
                return ok(list(rows));
            }
            case "/api/Video/VideoDetails": {
                JsonObject t = StubData.find(titles, "mediaId", r.param("mediaId", ""));
                if (t == null) return ok(null);
                JsonObject detail = new JsonObject();
                JsonObject info = new JsonObject();
                info.add("actor", t.get("actor"));
                info.add("introduce", t.get("introduce"));
                JsonArray episodes = new JsonArray();
                for (JsonElement e : t.getAsJsonArray("episodes")) {
                    JsonObject ep = e.getAsJsonObject().deepCopy();
                    ep.addProperty("mediaId", t.get("mediaId").getAsString());
                    ep.addProperty("episodeKey", "");
                    ep.addProperty("groupName", "");
                    ep.addProperty("isLast", false);
                    ep.addProperty("isVip", false);
                    ep.addProperty("epSecond", 0);
                    ep.addProperty("opSecond", 0);
                    ep.remove("mediaUrl");
                    episodes.add(ep);
                }
                info.add("episodes", episodes);
                detail.add("detailInfo", info);
                JsonArray related = new JsonArray();
                for (JsonElement e : StubData.where(titles, "channel", t.get("channel").getAsString())) {
                    JsonObject o = e.getAsJsonObject();
                    if (o.get("mediaId").equals(t.get("mediaId"))) continue;
                    JsonObject rel = new JsonObject();
                    for (String k : new String[]{"mediaId", "title", "coverImgUrl", "videoType"}) rel.add(k, o.get(k));
                    rel.addProperty("contentType", "");
                    rel.addProperty("isHot", false);
                    rel.addProperty("isVip", false);
                    rel.addProperty("mediaUrl", "");
                    related.add(rel);
                }
                detail.add("relatedEpisodes", related);
                return ok(detail);
            }
            case "/api/Video/getPlayInfo": {
                // The play url of the episode videoId of title mediaId (and its backupUrl, when it has one).
                JsonObject t = StubData.find(titles, "mediaId", r.param("mediaId", ""));
                JsonArray urls = new JsonArray();
                if (t != null) {
                    JsonObject ep = StubData.find(t.getAsJsonArray("episodes"), "episodeId", r.param("videoId", ""));
                    if (ep != null) {
                        JsonObject u = new JsonObject();
                        u.add("mediaId", t.get("mediaId"));
                        u.add("mediaUrl", ep.get("mediaUrl"));
                        u.add("resolution", ep.get("resolution"));
                        urls.add(u);
                        if (ep.has("backupUrl")) {
                            // A second address of the same episode (another line of the site).
                            JsonObject b = u.deepCopy();
                            b.add("mediaUrl", ep.get("backupUrl"));
                            urls.add(b);
                        }
                    }
                }
                return ok(list(urls));
            }
            default:
                return null;
        }
    }

    /** List items as the API sends them: without the server's own fields. */
    private static JsonArray items(JsonArray titles) {
        JsonArray out = new JsonArray();
        for (JsonElement e : titles) out.add(StubData.without(e.getAsJsonObject(), "channel", "episodes"));
        return out;
    }

    private static JsonObject list(JsonElement items) {
        JsonObject o = new JsonObject();
        o.add("list", items);
        return o;
    }

    private static String ok(JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("ret", 200);
        o.addProperty("msg", "");
        o.add("data", data);
        return o.toString();
    }

    private static String str(JsonObject o, String name) {
        return o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsString() : "";
    }

    private static int parse(String s, int def) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }
}
