package unnamed

import android.text.Editable
import android.text.TextWatcher

/** The search field of AllMovieSiteFragment: shows the sites whose name contains the text (all when blank). */
class SiteSearchTextWatcher(private val fragment: AllMovieSiteFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        val text = s?.toString()?.trim().orEmpty()
        fragment.mAdapter.setList(if (text.isEmpty()) fragment.sites else fragment.sites.filter { it.name?.contains(text, true) == true })
    }
}
