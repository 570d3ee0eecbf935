// Stand-in for the web site that source 12 reads (unnamed/DandanzanProvider.kt TkProvider: the fixed host
// https://www.dandanzan10.top, reached through the proxy router): the home page (div.nav links, div.lists-
// thumb-top sections), category pages (div.filter groups, sort links) and their lists
// (<category>f0-f1-f2-page-order.html), search (/so/<word>-<word>-<page>-.html) and /url.php (form url,
// sign = length of url + 1655391177 -> the play link). Pages are built as HTML from stubs/data/tk.json.
// Title pages need a WebView that runs the site's script; they are not served. Not part of the program.
package stubs.servers;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public final class TkStub implements StubSite {
    private static final int PAGE = 2;
    private final JsonObject data = StubData.json("tk.json");

    @Override
    public String contentType(StubRequest r) {
        return r.path.equals("/url.php") ? "text/plain; charset=utf-8" : "text/html; charset=utf-8";
    }

    @Override
    public String answer(StubRequest r) {
        JsonArray videos = data.getAsJsonArray("videos");
        if (r.path.equals("/")) return home(videos);
        if (r.path.equals("/url.php")) {
            String url = r.param("url", "");
            if (!String.valueOf(url.length() + 1655391177).equals(r.param("sign", ""))) return "";
            JsonObject v = StubData.find(videos, "path", url);
            return v == null ? "" : v.get("play").getAsString();
        }
        if (r.path.startsWith("/so/") && r.path.endsWith(".html")) {
            String[] parts = r.path.substring(4, r.path.length() - 5).split("-", -1);
            int page = parts.length > 2 ? parse(parts[2]) : 0;
            return listPage(StubData.page(StubData.filter(videos, "title", parts[0]), page + 1, PAGE), "");
        }
        for (JsonElement c : data.getAsJsonArray("categories")) {
            JsonObject cat = c.getAsJsonObject();
            String path = cat.get("path").getAsString();
            if (r.path.equals(path)) return categoryPage(cat, StubData.page(StubData.where(videos, "category", path), 1, PAGE));
            if (r.path.startsWith(path) && r.path.endsWith(".html")) {
                // f0-f1-f2-page-order: genre, year, area ("" for all), page from 0, order.
                String[] f = r.path.substring(path.length(), r.path.length() - 5).split("-", -1);
                JsonArray picked = StubData.where(videos, "category", path);
                String[] fields = {"genre", "year", "area"};
                for (int i = 0; i < 3 && i < f.length; i++) if (!f[i].isEmpty()) picked = StubData.where(picked, fields[i], f[i]);
                return listPage(StubData.page(picked, (f.length > 3 ? parse(f[3]) : 0) + 1, PAGE), "");
            }
        }
        return null;
    }

    private String home(JsonArray videos) {
        StringBuilder sb = new StringBuilder("<html><body><div class=\"nav\"><ul><li><a href=\"/\">Home</a></li>");
        for (JsonElement c : data.getAsJsonArray("categories")) {
            JsonObject cat = c.getAsJsonObject();
            sb.append("<li><a href=\"").append(cat.get("path").getAsString()).append("\">").append(esc(cat.get("name").getAsString())).append("</a></li>");
        }
        sb.append("</ul></div>");
        for (JsonElement c : data.getAsJsonArray("categories")) {
            JsonObject cat = c.getAsJsonObject();
            sb.append("<div class=\"lists-thumb-top\"><header><h2>").append(esc(cat.get("name").getAsString())).append("</h2></header>");
            sb.append(thumbs(StubData.page(StubData.where(videos, "category", cat.get("path").getAsString()), 1, 6))).append("</div>");
        }
        return sb.append("</body></html>").toString();
    }

    private static String categoryPage(JsonObject cat, JsonArray first) {
        StringBuilder sb = new StringBuilder("<html><body><div class=\"filter\">");
        for (JsonElement g : cat.getAsJsonArray("filters")) {
            JsonObject group = g.getAsJsonObject();
            sb.append("<dl><dt>").append(esc(group.get("label").getAsString())).append("</dt>");
            for (JsonElement v : group.getAsJsonArray("values")) {
                sb.append("<dd><a href=\"#\">").append(esc(v.getAsString())).append("</a></dd>");
            }
            sb.append("</dl>");
        }
        sb.append("</div><header><dl>");
        for (JsonElement o : cat.getAsJsonArray("orders")) {
            JsonObject order = o.getAsJsonObject();
            sb.append("<dt><a href=\"").append(cat.get("path").getAsString()).append("---0-").append(order.get("key").getAsString())
                    .append(".html\">").append(esc(order.get("name").getAsString())).append("</a></dt>");
        }
        sb.append("</dl></header>");
        return sb.append(thumbs(first)).append("</body></html>").toString();
    }

    private static String listPage(JsonArray items, String title) {
        return "<html><body>" + thumbs(items) + "</body></html>";
    }

    private static String thumbs(JsonArray items) {
        StringBuilder sb = new StringBuilder("<ul>");
        for (JsonElement e : items) {
            JsonObject v = e.getAsJsonObject();
            sb.append("<li><a class=\"thumbnail\" href=\"").append(v.get("path").getAsString()).append("\"><img alt=\"")
                    .append(esc(v.get("title").getAsString())).append("\" src=\"").append(v.get("cover").getAsString()).append("\"></a></li>");
        }
        return sb.append("</ul>").toString();
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;");
    }

    private static int parse(String s) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
