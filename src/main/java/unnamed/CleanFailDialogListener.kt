package unnamed

import android.content.DialogInterface
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Confirm of AllMovieSiteFragment's "clean failed sites": deletes every stored site whose check
 * found it unusable (quality 0; -1 is a site not checked yet), then reloads the list.
 */
class CleanFailDialogListener(private val fragment: AllMovieSiteFragment, private val kind: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        fragment.lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                LocalDataRepository.allOtherWebSite.filter { it.quality == 0 && it.siteId != null }
                    .forEach { LocalDataRepository.deleteMovieSiteDbBySiteId(it.siteId) }
            }
            fragment.initData()
        }
    }
}
