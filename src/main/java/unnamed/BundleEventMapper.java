/*
 * Wraps each Bundle it receives in a BundleSignal tagged 1; any other input fails the cast.
 */
package unnamed;

import android.os.Bundle;

public final class BundleEventMapper implements Mapper {
    @Override
    public final Object apply(Object obj) {
        return new BundleSignal(1, (Bundle) obj);
    }
}
