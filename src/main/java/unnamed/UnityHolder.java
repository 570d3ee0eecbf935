package unnamed;

import kotlin.Lazy;

/**
 * Holder of the lazily made Unity Ads instance; App reads it when it sets up Unity Ads. Nothing
 * sets it, so it stays null.
 */
public final class UnityHolder {
    public static Lazy<?> instance;

    private UnityHolder() {
    }
}
