/*
 * Keeps the ConfigEntry's name as it was read at construction time.
 */
package unnamed;

public final class ConfigHolder2 {
    public final String name;

    public ConfigHolder2(ConfigEntry config) {
        this.name = config.name;
    }
}
