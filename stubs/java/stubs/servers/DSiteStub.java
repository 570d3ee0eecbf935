// Stand-in for the app's site service that DSite reads for the other source ids of App.findById
// (unnamed/DSite.kt, DSiteSitesFlow.kt: <md2s>/<siteId>/sites/<host>-3, theme/<page>, video/<page> (POST
// the theme), search/<name>/<type>, keys/<word>/<page>, feature/<page>, vinfo (POST the video), media (POST the media)),
// served under /dsite (config value "md2s"). Answers are the program's own JSON of sites, themes, videos
// and media. Data: stubs/data/dsite.json. Not part of the program.
package stubs.servers;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public final class DSiteStub implements StubSite {
    private static final int PAGE = 2;
    private final JsonObject data = StubData.json("dsite.json");

    @Override
    public String answer(StubRequest r) {
        String[] p = r.path.substring(1).split("/", -1);
        if (p.length < 2) return null;
        String site = p[0];
        JsonObject posted = r.body.trim().startsWith("{") ? JsonParser.parseString(r.body).getAsJsonObject() : new JsonObject();
        JsonArray videos = StubData.where(data.getAsJsonArray("videos"), "source", site);
        switch (p[1]) {
            case "sites":
                // The site table of the app (the host part is the app's own id).
                return data.get("sites").toString();
            case "theme": {
                JsonArray themes = StubData.where(data.getAsJsonArray("themes"), "source", site);
                return (p.length > 2 && p[2].equals("1") ? themes : new JsonArray()).toString();
            }
            case "video": {
                String theme = posted.has("id") ? posted.get("id").getAsString() : "";
                return listed(StubData.page(StubData.where(videos, "ext", theme), parse(p.length > 2 ? p[2] : "1"), PAGE)).toString();
            }
            case "search":
                return listed(StubData.filter(videos, "title", p.length > 2 ? p[2] : "")).toString();
            case "keys": {
                // Suggestions for a typed word: the titles of the site's videos that hold it.
                JsonArray keys = new JsonArray();
                for (JsonElement v : StubData.filter(videos, "title", p.length > 2 ? p[2] : "")) {
                    JsonObject k = new JsonObject();
                    k.add("name", v.getAsJsonObject().get("title"));
                    keys.add(k);
                }
                return keys.toString();
            }
            case "feature": {
                JsonArray columns = new JsonArray();
                if (p.length > 2 && p[2].equals("1")) {
                    for (JsonElement t : StubData.where(data.getAsJsonArray("themes"), "source", site)) {
                        JsonObject col = new JsonObject();
                        col.add("title", t.getAsJsonObject().get("title"));
                        col.add("videos", listed(StubData.where(videos, "ext", t.getAsJsonObject().get("id").getAsString())));
                        columns.add(col);
                    }
                }
                return columns.toString();
            }
            case "vinfo": {
                JsonObject v = StubData.find(videos, "id", posted.has("id") ? posted.get("id").getAsString() : "");
                return v == null ? null : v.toString().replaceAll(",\"play\":\"[^\"]*\"", "");
            }
            case "media": {
                // The media of that id with its play url.
                String id = posted.has("id") ? posted.get("id").getAsString() : "";
                for (JsonElement v : videos) {
                    JsonObject m = StubData.find(v.getAsJsonObject().getAsJsonArray("medias"), "id", id);
                    if (m != null) {
                        JsonObject played = StubData.without(m, "play");
                        played.add("url", m.get("play"));
                        return played.toString();
                    }
                }
                return null;
            }
            default:
                return null;
        }
    }

    /** Videos as lists show them: without their medias. */
    private static JsonArray listed(JsonArray videos) {
        JsonArray out = new JsonArray();
        for (JsonElement e : videos) out.add(StubData.without(e.getAsJsonObject(), "medias"));
        return out;
    }

    private static int parse(String s) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return 1;
        }
    }
}
