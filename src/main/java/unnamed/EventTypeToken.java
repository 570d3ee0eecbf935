/*
 * Gson type token for Video, so that Gson deserializes stored JSON into Video objects.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

public final class EventTypeToken extends TypeToken<Video> {
}
