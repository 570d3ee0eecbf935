/*
 * Captures WebItemConfig as a TypeToken type, which ReadWebVideoItemJob passes to Gson.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

public final class VideoTypeToken extends TypeToken<WebItemConfig> {
}
