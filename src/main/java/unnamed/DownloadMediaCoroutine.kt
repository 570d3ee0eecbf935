/*
 * Looks up whether the item's url is already a web favourite, then on the main thread either adds
 * it to downloads after the VIP check with code 2 or shows a do-not-add-again toast.
 */
package unnamed

import com.metasteam.cn.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun `DownloadMediaCoroutine`(item: Media, fragment: MoviePlayFragment) {
    val isFav = LocalDataRepository.isWebFav(item.url)
    withContext(Dispatchers.Main) {
        if (!isFav) {
            fragment.requireVipThen(2) {
                LocalDataRepository.addWebMediaToDownload(fragment.requireContext(), item)
            }
        } else {
            AppUtils.showStyledToastResource(R.string.do_not_add_again)
        }
    }
}
