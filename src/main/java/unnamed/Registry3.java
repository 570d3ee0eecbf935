/*
 * A single instance is created lazily on the first access to lazyHolder, and it owns an item list.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.LazyKt;

public final class Registry3 {

    public static final kotlin.Lazy lazyHolder = LazyKt.lazy(Registry3::new);
    public final ArrayList items = new ArrayList();
}
