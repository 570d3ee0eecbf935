/*
 * Immutable pair of an integer index and a name; a null name makes the constructor throw.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class IndexedKey {
    //索引
    public final int index;
    //key
    public final String name;

    public IndexedKey(int index, String name) {
        Intrinsics.checkNotNullParameter(name, "key");
        this.index = index;
        this.name = name;
    }
}
