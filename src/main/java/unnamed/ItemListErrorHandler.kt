package unnamed

/**
 * Holds an error that handle never reads, so errors are dropped.
 */
private class ItemListErrorHandler(private val error: Throwable?) {
    // Errors are ignored
    fun handle() {
    }
}
