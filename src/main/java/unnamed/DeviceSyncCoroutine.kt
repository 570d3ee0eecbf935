/*
 * Shows the fragment's loading state, then sends the sync code to the deviceSync endpoint
 * subscribed with the fragment; SyncCallback handles the response and hides loading again.
 */
package unnamed

import timber.log.Timber

class DeviceSyncCoroutine(private val fragment: MineFragment, private val code: String) {
    fun run() {
        fragment.showLoading()
        Timber.d("code:" + DeviceIdUtils.getUniqueDeviceId())
        val syncCode = code.toString()
        val callback = SyncCallback(fragment)
        LifecycleBinder.subscribeWithFragment(
            fragment,
            FeedbackApi.api.deviceSync(syncCode),
            callback
        )
    }
}
