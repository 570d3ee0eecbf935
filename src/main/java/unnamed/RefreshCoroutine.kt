/*
 * Only calls the fragment's setupTabs.
 */
package unnamed

suspend fun MovieCommonFragment.RefreshCoroutine() {
    setupTabs()
}
