package unnamed

/** Result of a VideoMerger run, delivered on the main thread by VideoMergeTask. */
interface MergeCallback {
    fun onSuccess()
    fun onFailure(e: Exception)
}
