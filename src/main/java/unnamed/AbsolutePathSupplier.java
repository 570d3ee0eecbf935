/*
 * Zero-argument function that asks its FileStorage for a path and returns it rebuilt from its
 * string form with the flag set to true, but only if that path is absolute.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AbsolutePathSupplier extends Lambda implements Function0 {
    public final FileStorage<Object> storage;

    public AbsolutePathSupplier(FileStorage<Object> fileStorage) {
        super(0);
        this.storage = fileStorage;
    }

    @Override // unnamed.Function0
    public final Object invoke() {
        FileStorage<Object> fileStorage = this.storage;
        FilePath path = fileStorage.producePath.invoke();
        // A root length of -1 means no root was found, so the path is relative and control falls
        // through to the exception, whose message includes both the producer and the path it
        // returned.
        if (PathUtils.rootLength(path) != -1) {
            return FilePath.Factory.of(path.toString(), true);
        }
        throw new IllegalStateException(("OkioStorage requires absolute paths, but did not get an absolute path from producePath = " + fileStorage.producePath + ", instead got " + path).toString());
    }
}
