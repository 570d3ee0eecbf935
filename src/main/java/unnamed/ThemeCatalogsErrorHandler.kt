/*
 * Logs an error from the catalog source; the flow then ends without rethrowing it.
 */
package unnamed

import timber.log.Timber

suspend fun ThemeCatalogsErrorHandler(t: Throwable) {
    Timber.d("$t")
}
