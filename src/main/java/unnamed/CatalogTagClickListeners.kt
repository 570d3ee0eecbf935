package unnamed

import co.lujun.androidtagview.TagView
import com.studio.framework.activity.CatalogActivity

/** A tap on an unchosen tag moves it to the chosen ones (tagUnselect -> tagMine). */
class TagUnselectClickListener(private val activity: CatalogActivity) : TagView.b {
    override fun c(position: Int, text: String) {
        activity.binding.tagUnselect.e(position)
        activity.binding.tagMine.a(text)
    }

    override fun a(position: Int) {}

    override fun b(text: String) {}
}

/** A tap on a chosen tag moves it back to the unchosen ones (tagMine -> tagUnselect). */
class TagMineClickListener(private val activity: CatalogActivity) : TagView.b {
    override fun c(position: Int, text: String) {
        activity.binding.tagMine.e(position)
        activity.binding.tagUnselect.a(text)
    }

    override fun a(position: Int) {}

    override fun b(text: String) {}
}
