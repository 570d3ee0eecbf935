// Stand-in for the film site's list API that the Douban browsing screen reads (unnamed/DoubanGetDataJob.kt:
// https://movie.douban.com/j/new_search_subjects, reached through the proxy router's TLS tunnel):
// {"data":[subject...]} of the subjects in stubs/data/douban.json, those whose tags hold every word of
// "tags" (comma-separated) and the "genres" and "countries" values, 20 from "start". Also its ranking
// chart (unnamed/DoubanTopFragment.kt: /j/chart/top_list): the subjects whose tags hold the genre that
// "type" names in the data's chart types, best score first, "limit" from "start", as chart rows (types
// and regions are the subject's tags that the chart names). Not part of the program.
package stubs.servers;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public final class DoubanStub implements StubSite {
    private static final int PAGE = 20;
    private final JsonObject data = StubData.json("douban.json");
    private final JsonArray subjects = data.getAsJsonArray("subjects");

    @Override
    public String answer(StubRequest r) {
        if (r.path.equals("/j/chart/top_list")) return chart(r);
        if (!r.path.equals("/j/new_search_subjects")) return null;
        JsonArray picked = new JsonArray();
        for (JsonElement e : subjects) {
            JsonArray tags = e.getAsJsonObject().getAsJsonArray("tags");
            if (holds(tags, r.param("tags", "").split(",")) && holds(tags, r.param("genres", ""))
                    && holds(tags, r.param("countries", ""))) {
                picked.add(StubData.without(e.getAsJsonObject(), "tags"));
            }
        }
        JsonArray page = new JsonArray();
        for (int i = Math.max(0, r.intParam("start", 0)); i < picked.size() && page.size() < PAGE; i++) page.add(picked.get(i));
        JsonObject out = new JsonObject();
        out.add("data", page);
        return out.toString();
    }

    private String chart(StubRequest r) {
        JsonObject chart = data.getAsJsonObject("chart");
        JsonElement genre = chart.getAsJsonObject("types").get(r.param("type", ""));
        java.util.List<JsonObject> rows = new java.util.ArrayList<>();
        for (JsonElement e : subjects) {
            JsonObject s = e.getAsJsonObject();
            if (genre == null || !holds(s.getAsJsonArray("tags"), genre.getAsString())) continue;
            JsonObject row = new JsonObject();
            for (String k : new String[]{"id", "title", "url", "release_date", "vote_count"}) row.add(k, s.get(k));
            row.add("cover_url", s.get("cover"));
            row.add("score", s.get("rate"));
            row.add("actors", s.get("casts"));
            row.addProperty("actor_count", s.getAsJsonArray("casts").size());
            JsonArray types = new JsonArray();
            JsonArray regions = new JsonArray();
            for (JsonElement t : s.getAsJsonArray("tags")) {
                if (chart.getAsJsonObject("types").entrySet().stream().anyMatch(g -> g.getValue().equals(t))) types.add(t);
                if (chart.getAsJsonArray("regions").contains(t)) regions.add(t);
            }
            row.add("types", types);
            row.add("regions", regions);
            rows.add(row);
        }
        rows.sort((a, b) -> Double.compare(b.get("score").getAsDouble(), a.get("score").getAsDouble()));
        JsonArray page = new JsonArray();
        for (int i = Math.max(0, r.intParam("start", 0)); i < rows.size() && page.size() < r.intParam("limit", 20); i++) page.add(rows.get(i));
        return page.toString();
    }

    private static boolean holds(JsonArray tags, String... words) {
        for (String w : words) {
            if (w.trim().isEmpty()) continue;
            boolean found = false;
            for (JsonElement t : tags) found |= t.getAsString().equals(w.trim());
            if (!found) return false;
        }
        return true;
    }
}
