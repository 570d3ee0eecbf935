// Stand-in for the TMDB v3 web API that the movie pages read (unnamed/TmdbService.kt TmdbApi, whose root
// comes from the base-config string "tmdb_api_url"): search/movie?query=&page= (titles containing the
// query, 20 a page), movie/<id> (one movie) and movie/<id>/similar?page= (the other movies). Answers are
// computed from stubs/data/tmdb.json. Not part of the program.
package stubs.servers;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public final class TmdbStub implements StubSite {
    private static final int PAGE = 20;
    private final JsonArray movies = StubData.json("tmdb.json").getAsJsonArray("movies");

    @Override
    public String answer(StubRequest r) {
        // mounted under /tmdb: the API root is /tmdb/3/
        String path = r.path.startsWith("/3/") ? r.path.substring(2) : r.path;
        if (path.equals("/search/movie")) {
            return page(StubData.filter(movies, "title", r.param("query", "")), r.intParam("page", 1));
        }
        if (path.startsWith("/movie/")) {
            String[] parts = path.substring(7).split("/");
            JsonObject movie = StubData.find(movies, "id", parts[0]);
            if (movie == null) return null;
            if (parts.length == 1) return movie.toString();
            if (parts.length == 2 && parts[1].equals("similar")) {
                JsonArray others = new JsonArray();
                for (JsonElement m : movies) if (m != movie) others.add(m);
                return page(others, r.intParam("page", 1));
            }
        }
        return null;
    }

    private static String page(JsonArray items, int page) {
        JsonObject o = new JsonObject();
        o.addProperty("page", page);
        o.add("results", StubData.page(items, page, PAGE));
        o.addProperty("total_pages", StubData.pageCount(items, PAGE));
        o.addProperty("total_results", items.size());
        return o.toString();
    }
}
