package unnamed;

/**
 * Which rewarded slot a request is for; each reads its own unit id from AdsUtils.adConfig.
 */
public enum AdType2 {
    NEW_REWORD,
    WATCH_EARN,
    REMOVE_AD,
    LOW_COIN_REWARD,
    COMMON_REWARD,
    LOVE_US_REWARD
}
