package unnamed

/**
 * loaderData maps string keys to entries and is null when not provided.
 */
data class DYPlayer(
    val loaderData: HashMap<String, LoaderData>? = null,
)
