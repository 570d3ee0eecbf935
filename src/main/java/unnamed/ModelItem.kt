package unnamed

/** One entry of the stored model list: the fragment class name registered for a model type. */
data class ModelItem(
    val type: Long = 0L,
    val name: String = "",
)
