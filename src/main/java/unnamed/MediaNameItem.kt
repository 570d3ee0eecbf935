package unnamed

/** A named media track, as stored in a track list. */
data class MediaNameItem(
    val name: String? = null,
)
