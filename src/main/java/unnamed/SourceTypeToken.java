package unnamed;

import com.google.gson.reflect.TypeToken;

/** Type token of a Video read from JSON text (a history row's exta). */
public final class SourceTypeToken extends TypeToken<Video> {
}
