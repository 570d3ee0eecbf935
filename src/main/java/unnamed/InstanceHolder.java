/*
 * Exposes a static InstanceHolder instance, static InstanceDefaults, and an AtomicReference state
 * that starts null.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class InstanceHolder {
    public static final InstanceHolder INSTANCE = new InstanceHolder();
    public static final InstanceDefaults DEFAULTS = new InstanceDefaults();
    public final AtomicReference state = new AtomicReference<>();
}
