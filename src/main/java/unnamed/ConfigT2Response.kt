package unnamed

/**
 * data defaults to null; only code and msg must always be given.
 */
data class ConfigT2Response(
    val code: Int,
    val data: C2Data? = null,
    val msg: String,
)
