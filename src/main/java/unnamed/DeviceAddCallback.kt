package unnamed

import timber.log.Timber

/** Result of the device-add request MineFragment sends for a device registered today; logged. */
class DeviceAddCallback(private val fragment: MineFragment) : NetworkResultCallback<Any?>() {
    override fun onFailure(code: Int, msg: String?) {
        Timber.d("deviceAdd: $code, error:$msg")
    }

    override fun onSuccess(result: Any?) {
        Timber.d("deviceAdd: $result")
    }
}
