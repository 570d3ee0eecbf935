package unnamed

/**
 * Kind of a tag that TagParser finds in a system message; SystemMsgOther carries it. The order is
 * the one of ItemClickHandler2's switch map, VOTE (not in that map) last.
 */
enum class TagType {
    SEARCH,
    IN_WEB,
    DOWN_LOAD_APK,
    OUT_WEB,
    MEDIA_WEB,
    DOUBAN_MOVIE,
    VOTE
}
