package unnamed;

import java.util.List;

public final class ConfigListTypeToken extends TypeReference<List<? extends ConfigItem>> {
}
