/*
 * Enumerates three ad kinds: interstitial, rewarded and banner.
 */
package unnamed;

public enum AdType {
    INTERSTITIAL,
    REWARDED,
    BANNER
}
