package unnamed

/**
 * Options of one update check: whether "already the latest version" is shown, and how the
 * download of a newer APK behaves.
 */
data class CheckParams(
    val noNeedUpdateShowToast: Boolean = false,
    val isForceReDownload: Boolean = false,
    val isShowNotification: Boolean = true,
    val isShowDownloadingDialog: Boolean = true
)
