package unnamed;

/**
 * AdMob unit ids, in the order App.getAdRequestMap passes them (config keys banner, native1, full,
 * reward, love, low, new_reward, remove, ads). Held in AdsUtils.adConfig.
 */
public final class AdConfig {
    /** Banner unit. */
    public final String unitId;
    /** Native unit, the default for native requests. */
    public final String defaultId;
    /** Interstitial unit, used for the app-open ad. */
    public final String interstitialId;
    public final String commonRewardId;
    public final String loveUsRewardId;
    public final String lowCoinRewardId;
    public final String rewardedInterstitialId;
    public final String removeAdId;
    public final String watchEarnId;

    public AdConfig(String unitId, String defaultId, String interstitialId, String commonRewardId,
            String loveUsRewardId, String lowCoinRewardId, String rewardedInterstitialId,
            String removeAdId, String watchEarnId) {
        this.unitId = unitId;
        this.defaultId = defaultId;
        this.interstitialId = interstitialId;
        this.commonRewardId = commonRewardId;
        this.loveUsRewardId = loveUsRewardId;
        this.lowCoinRewardId = lowCoinRewardId;
        this.rewardedInterstitialId = rewardedInterstitialId;
        this.removeAdId = removeAdId;
        this.watchEarnId = watchEarnId;
    }

    @Override
    public String toString() {
        return "AdConfig(unitId=" + unitId + ", defaultId=" + defaultId + ", interstitialId=" + interstitialId
                + ", commonRewardId=" + commonRewardId + ", loveUsRewardId=" + loveUsRewardId
                + ", lowCoinRewardId=" + lowCoinRewardId + ", rewardedInterstitialId=" + rewardedInterstitialId
                + ", removeAdId=" + removeAdId + ", watchEarnId=" + watchEarnId + ")";
    }
}
