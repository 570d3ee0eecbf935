/*
 * Builds cache keys for File objects from their path, optionally followed by the modification
 * time.
 */
package unnamed;

import java.io.File;

public final class FileKeyGenerator implements CacheKeyFactory {
    public final boolean includeTimestamp;

    @Override
    public final String computeKey(Object obj, KeyOptions options) {
        File file = (File) obj;
        if (!this.includeTimestamp) {
            return file.getPath();
        }
        // For example, /a/b.png last modified at 1000 gives /a/b.png:1000. A file that does not
        // exist reports 0, so its key ends in :0.
        return file.getPath() + ":" + file.lastModified();
    }

    public FileKeyGenerator(boolean includeTimestamp) {
        this.includeTimestamp = includeTimestamp;
    }
}
