package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Save button of MovieSiteTagAddFragment: stores the tag under the name typed in, with its sites
 * (an edited tag's old rows are replaced), then closes the screen. A blank name saves nothing.
 */
fun SaveTagTask(fragment: MovieSiteTagAddFragment): suspend CoroutineScope.() -> Unit = {
    val name = fragment.binding.edtTag.text?.toString()?.trim().orEmpty()
    if (name.isNotEmpty()) {
        fragment.showLoading()
        withContext(Dispatchers.IO) {
            fragment.groupName?.takeIf { it.isNotBlank() }?.let { LocalDataRepository.removeSitesGroupByName(it) }
            LocalDataRepository.saveMovieSiteGroup(name, fragment.sites)
        }
        fragment.hideLoading()
        fragment.groupName = name
        fragment.activity?.finish()
    }
}
