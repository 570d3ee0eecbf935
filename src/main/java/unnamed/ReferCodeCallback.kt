package unnamed

import timber.log.Timber

/** Result of the refer-code request: the device's own refer code is stored (ActionTracker.myReferCode). */
class ReferCodeCallback : NetworkResultCallback<Any?>() {
    override fun onFailure(code: Int, msg: String?) {
        Timber.d("referCode: $code, error:$msg")
    }

    override fun onSuccess(result: Any?) {
        if (result != null) {
            ActionTracker.myReferCode = result.toString()
        }
    }
}
