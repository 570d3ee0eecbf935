package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * State shared by the AdMob banner and native managers: when an ad was last loaded, how many loads
 * failed in a row, until when no new load is made after a failure, and whether a load is running.
 */
public abstract class AdManagerBase {
    public long lastAdTime;
    public int failCount;
    public long retryTime;
    public final AtomicBoolean loading = new AtomicBoolean(false);
}
