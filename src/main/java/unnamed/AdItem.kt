package unnamed

/**
 * A list entry that stands for one ad: adId is the AdPlatform value whose handler
 * (AdManager2.getAd) draws it; the web-history list adds entries without one.
 */
data class AdItem(@JvmField val adId: Int?)
