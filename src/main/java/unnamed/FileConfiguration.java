package unnamed;

/**
 * Storage settings handed to FileManager at start-up: the folder name under which the app keeps
 * its files.
 */
public final class FileConfiguration {
    public final String fileRoot;

    public FileConfiguration(Builder builder) {
        this.fileRoot = builder.fileRoot;
    }

    public static final class Builder {
        public String fileRoot;

        public Builder fileRoot(String fileRoot) {
            this.fileRoot = fileRoot;
            return this;
        }

        public FileConfiguration build() {
            return new FileConfiguration(this);
        }
    }
}
