/*
 * Release handler that clears the host's touch signal source when it has one; the map argument is
 * not used.
 */
package unnamed;

import java.util.Map;

public final class ViewReleaser implements EventHandler {
    @Override
    public final void release(Object obj, Map map) {
        TouchSignalSource v = ((SignalHost) obj).getTouchSignalSource();
        if (v != null) {
            v.clear();
        }
    }
}
