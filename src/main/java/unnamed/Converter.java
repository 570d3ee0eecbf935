package unnamed;

import com.google.gson.Gson;

/**
 * toJsonString: the JSON text of an API value. A value that already is a string is taken to be
 * the JSON text and handed back as it is; anything else is written out with Gson.
 */
public final class Converter {
    private Converter() {
    }

    public static String toJsonString(Object value) {
        if (value == null) {
            return null;
        }
        if (value instanceof String) {
            return (String) value;
        }
        return new Gson().toJson(value);
    }
}
