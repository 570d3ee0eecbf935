package unnamed

/**
 * Row actions of a download list (DownloadItemActions, DownloadVideoActions), one method per
 * button of the row.
 */
interface Callback2<T> {
    fun onStart(item: T)
    fun onComplete(item: T)
    fun onSuccess(item: T)
    fun onFailure(item: T)
}
