// Stand-in for the CMS sites' feed API that XmovieProvider reads (unnamed/Xmovie.kt, XmovieModels.kt:
// <api>?ac=videolist&t&pg, ?wd=, ?ac=videolist&ids=), behind sources 21 (MovieSource), 19 (PkProvider)
// and 20 (NaifeiSource); served under /s21, /s19, /s20 + /api.php/provide/vod/ (config values "s21u",
// "s19u", "s20u"). Data: stubs/data/cms-feed.json. Answers {"list":{page,pagecount,video},"class":{"ty"}}.
// Not part of the program.
package stubs.servers;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.List;

public final class CmsFeedStub implements StubSite {
    private static final int PAGE = 3;
    private final JsonObject data = StubData.json("cms-feed.json");

    @Override
    public String answer(StubRequest r) {
        if (!r.path.startsWith("/api.php/provide/vod")) return null;
        JsonArray videos = data.getAsJsonArray("videos");
        JsonArray picked;
        String ids = r.param("ids", "");
        if (!ids.isEmpty()) {
            List<String> wanted = Arrays.asList(ids.split(","));
            picked = new JsonArray();
            for (JsonElement v : videos) if (wanted.contains(v.getAsJsonObject().get("id").getAsString())) picked.add(v);
        } else if (!r.param("wd", "").isEmpty()) {
            picked = StubData.filter(videos, "name", r.param("wd", ""));
        } else if (!r.param("t", "").isEmpty()) {
            picked = StubData.where(videos, "tid", r.param("t", ""));
        } else {
            picked = videos;
        }
        int page = r.intParam("pg", 1);
        JsonObject list = new JsonObject();
        list.addProperty("page", page);
        list.addProperty("pagecount", StubData.pageCount(picked, PAGE));
        list.add("video", StubData.page(picked, page, PAGE));
        JsonObject answer = new JsonObject();
        answer.add("list", list);
        JsonObject cls = new JsonObject();
        cls.add("ty", data.get("types"));
        answer.add("class", cls);
        return answer.toString();
    }
}
