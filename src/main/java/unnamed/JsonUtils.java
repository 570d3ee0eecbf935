package unnamed;

import com.google.gson.Gson;

/** Gson in static calls: text to an object of a class, and an object to text. */
public final class JsonUtils {

    private static final Gson GSON = new Gson();

    /** Parses json as cls; null for null or blank text or text that does not parse. */
    public static <T> T fromJson(Class<T> cls, String json) {
        if (json == null || json.trim().length() == 0) {
            return null;
        }
        try {
            return GSON.fromJson(json, cls);
        } catch (Exception e) {
            return null;
        }
    }

    /** Same as fromJson. */
    public static <T> T parse(Class<T> cls, String json) {
        return fromJson(cls, json);
    }

    public static String toJsonString(Object value) {
        return GSON.toJson(value);
    }
}
