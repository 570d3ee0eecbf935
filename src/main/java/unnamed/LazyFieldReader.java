/*
 * No-argument function that returns what the shared lazy accessor on RequestConfig3 reads from the
 * owner's config.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LazyFieldReader extends Lambda implements Function0 {
    public final LazyOwner owner;

    public LazyFieldReader(LazyOwner lazyField) {
        super(0);
        this.owner = lazyField;
    }

    @Override
    public final Object invoke() {
        RequestConfig3 requestConfig3 = RequestConfig3.INSTANCE;
        return RequestConfig3.lazyValue.get(this.owner.config);
    }
}
