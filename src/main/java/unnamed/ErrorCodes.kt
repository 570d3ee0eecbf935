package unnamed

/** The errors a source throws to tell its caller why a call gave nothing. */
object ErrorCodes {
    /** The response does not hold the expected data (e.g. a failed signature check). */
    class DataException(message: String = "data error") : RuntimeException(message)

    val NO_DATA = RuntimeException("no data")
    val emptyBody = NO_DATA
    val NO_MORE_DATA = RuntimeException("no more data")
    val NOT_SUPPORTED = RuntimeException("not support")
    val PARAMS_MISSING = IllegalArgumentException("params missing")
}
