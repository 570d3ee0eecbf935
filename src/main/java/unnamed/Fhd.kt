package unnamed

/**
 * All three fields are required and none of them may be null.
 */
data class Fhd(
    val size: Int,
    val url: String,
    val url2: String,
)
