package unnamed;

import java.util.List;
import com.google.gson.reflect.TypeToken;

public final class ConfigListTypeToken extends TypeToken<List<? extends ConfigItem>> {
}
