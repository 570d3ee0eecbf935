/*
 * Logs a theme flow error's message and the error without rethrowing it.
 */
package unnamed

import timber.log.Timber

suspend fun OtherSourceHomeFragment.themeFlowErrorHandler(it: Throwable) {
    Timber.d("recommendEmptyBody-error-${it.message}-${it}")
}
