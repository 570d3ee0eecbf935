package unnamed

/** A playable source of a title, listed by YoutubeSourceAdapter; a blank url is labelled by its position. */
class SourceItem(val url: String?)
