/*
 * Prints the wrapped error's stack trace to standard error when handled.
 */
package unnamed

private class CacheVideoErrorHandler(private val error: Throwable) {
    fun handle() {
        error.printStackTrace()
    }
}
