/*
 * Captures the generic type of a ConfigItem list so Gson can decode it at runtime.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import java.util.List;

public final class ConfigListTypeToken extends TypeToken<List<? extends ConfigItem>> {
}
