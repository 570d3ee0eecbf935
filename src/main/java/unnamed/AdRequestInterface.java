/*
 * Binder interface exposing an ad session and two boolean state queries.
 */
package unnamed;

import android.os.IInterface;

public interface AdRequestInterface extends IInterface {

    AdSession getAdSession();
    boolean isEnabled();

    boolean isActive();
}
