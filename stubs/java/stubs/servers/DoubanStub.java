// Stand-in for the film site's list API that the Douban browsing screen reads (unnamed/DoubanGetDataJob.kt:
// https://movie.douban.com/j/new_search_subjects, reached through the proxy router's TLS tunnel):
// {"data":[subject...]} of the subjects in stubs/data/douban.json, those whose tags hold every word of
// "tags" (comma-separated) and the "genres" and "countries" values, 20 from "start". Not part of the program.
package stubs.servers;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public final class DoubanStub implements StubSite {
    private static final int PAGE = 20;
    private final JsonArray subjects = StubData.json("douban.json").getAsJsonArray("subjects");

    @Override
    public String answer(StubRequest r) {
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
