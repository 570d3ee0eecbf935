package unnamed

/**
 * list has no default and can be reassigned after the object exists.
 */
data class BannerList(
   var list: MutableList<BannerEntity>
)
