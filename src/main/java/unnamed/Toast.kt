package unnamed

/** The app's toast helpers (the same as AppUtils.showToast / showToastShort) under the name some callers use. */
object Toast {
    @JvmStatic
    fun showToast(message: String) = ToastUtils.showText(message)

    @JvmStatic
    fun showToastShort(message: String) = ToastUtils.showToastShort(message)
}

/** Top-level forms of the styled toast helpers, as some Kotlin callers call them. */
fun showStyledToast(message: String?) = ToastUtils.showStyledToast(message ?: "")

fun showStyledToastResource(resId: Int) = ToastUtils.showStyledToastResource(resId)

fun showToastShort(message: String) = ToastUtils.showToastShort(message)

fun showToastResourceShort(resId: Int) = AppUtils.showToastResourceShort(resId)
