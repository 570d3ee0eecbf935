package unnamed

import android.view.View
import androidx.appcompat.app.AlertDialog
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.metasteam.cn.R

/** A tapped site row of AllMovieSiteFragment asks whether to delete that site (DialogClickListener2, 1). */
class SiteItemListener(private val fragment: AllMovieSiteFragment, private val kind: Int) : OnItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val site = adapter.getItemOrNull(position) as? MovieSiteDb ?: return
        AlertDialog.Builder(fragment.requireContext(), R.style.dialog_style)
            .setTitle(R.string.delete)
            .setMessage(fragment.getString(R.string.delete) + site.name + "?")
            .setCancelable(true)
            .setPositiveButton(R.string.confirm, DialogClickListener2(site, fragment, 1))
            .setNegativeButton(R.string.cancel, CancelDialogListener(kind))
            .show()
    }
}
