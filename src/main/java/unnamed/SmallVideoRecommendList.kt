/*
 * Data class holding a single replaceable list of Video items.
 */
package unnamed

data class SmallVideoRecommendList(
    var list:List<Video>
)
