package unnamed;

/**
 * Unity Ads game id and placement names, as App.getAdRequestMap builds them when Unity Ads is the
 * ad platform. Held in UnityAdHolder.unityConfig.
 */
public final class UnityAdConfig {
    public final String unityId;
    public final String interstitialId;
    public final String rewardedId;
    public final String watchEarnId;
    public final String removeAdId;
    public final String bannerId;
    public final String extra1;
    public final String extra2;
    public final String extra3;

    public UnityAdConfig(String unityId, String interstitialId, String rewardedId, String watchEarnId,
            String removeAdId, String bannerId, String extra1, String extra2, String extra3) {
        this.unityId = unityId;
        this.interstitialId = interstitialId;
        this.rewardedId = rewardedId;
        this.watchEarnId = watchEarnId;
        this.removeAdId = removeAdId;
        this.bannerId = bannerId;
        this.extra1 = extra1;
        this.extra2 = extra2;
        this.extra3 = extra3;
    }
}
