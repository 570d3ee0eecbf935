// Stand-in servers (stubs/): reads the small data files in stubs/data and computes answers from them
// (search filters by the query, detail looks up the id, lists page). Not part of the program.
package stubs.servers;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public final class StubData {
    public static final Gson GSON = new Gson();

    private StubData() {
    }

    /** The data folder: system property "stubs.data", else stubs/data in the working folder or above it. */
    public static File dir() {
        String prop = System.getProperty("stubs.data");
        if (prop != null) return new File(prop);
        File at = new File(System.getProperty("user.dir")).getAbsoluteFile();
        while (at != null) {
            File candidate = new File(at, "stubs/data");
            if (candidate.isDirectory()) return candidate;
            at = at.getParentFile();
        }
        return new File("stubs/data");
    }

    public static String text(String name) {
        try {
            return new String(Files.readAllBytes(new File(dir(), name).toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException("stub data file missing: " + name, e);
        }
    }

    public static byte[] bytes(String name) throws IOException {
        return Files.readAllBytes(new File(dir(), name).toPath());
    }

    public static JsonObject json(String name) {
        return JsonParser.parseString(text(name)).getAsJsonObject();
    }

    /** The items whose field contains the query (case-insensitive); all items for an empty query. */
    public static JsonArray filter(JsonArray items, String field, String query) {
        JsonArray out = new JsonArray();
        String q = query == null ? "" : query.trim().toLowerCase();
        for (JsonElement e : items) {
            JsonElement v = e.getAsJsonObject().get(field);
            if (q.isEmpty() || (v != null && !v.isJsonNull() && v.getAsString().toLowerCase().contains(q))) out.add(e);
        }
        return out;
    }

    /** The items whose field equals the value (compared as text). */
    public static JsonArray where(JsonArray items, String field, String value) {
        JsonArray out = new JsonArray();
        for (JsonElement e : items) {
            JsonElement v = e.getAsJsonObject().get(field);
            if (v != null && !v.isJsonNull() && v.getAsString().equals(value)) out.add(e);
        }
        return out;
    }

    /** The first item whose field equals the value, or null. */
    public static JsonObject find(JsonArray items, String field, String value) {
        JsonArray found = where(items, field, value);
        return found.size() == 0 ? null : found.get(0).getAsJsonObject();
    }

    /** Page number page (from 1) of size items. */
    public static JsonArray page(JsonArray items, int page, int size) {
        JsonArray out = new JsonArray();
        int from = Math.max(0, (Math.max(page, 1) - 1) * size);
        for (int i = from; i < items.size() && i < from + size; i++) out.add(items.get(i));
        return out;
    }

    public static int pageCount(JsonArray items, int size) {
        return Math.max(1, (items.size() + size - 1) / size);
    }

    /** A copy of the object without the named members (fields kept only for the server's lookups). */
    public static JsonObject without(JsonObject o, String... names) {
        JsonObject copy = o.deepCopy();
        for (String n : names) copy.remove(n);
        return copy;
    }
}
