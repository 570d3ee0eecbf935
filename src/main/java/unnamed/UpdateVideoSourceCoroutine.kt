/*
 * Converts the media list with JsonUtils.serializer.n. Then, on the main thread, it hands a
 * VideoSourceAdapterItem built from mVideo and that result to mVideoSourceAdapter.C with 0.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun MovieDetailFragment.updateCurrentVideoSource(xKey: List<Media>) {
    val name = JsonUtils.serializer.n(xKey)
    withContext(Dispatchers.Main) {
        val item = VideoSourceAdapterItem(mVideo, name)
        mVideoSourceAdapter.C(0,item)
    }
}
