package unnamed

import co.lujun.androidtagview.TagContainerLayout
import co.lujun.androidtagview.TagView
import com.studio.framework.activity.CatalogActivity

/** A tap on a tag of [from] moves that tag to [to] (the tag screens' chosen and offered rows). */
open class TagMoveListener(private val from: TagContainerLayout, private val to: TagContainerLayout) : TagView.b {
    override fun c(position: Int, text: String) {
        from.e(position)
        to.a(text)
    }

    override fun a(position: Int) {}

    override fun b(text: String) {}
}

/** A tap on an unchosen tag moves it to the chosen ones (tagUnselect -> tagMine). */
class TagUnselectClickListener(activity: CatalogActivity) :
    TagMoveListener(activity.binding.tagUnselect, activity.binding.tagMine)

/** A tap on a chosen tag moves it back to the unchosen ones (tagMine -> tagUnselect). */
class TagMineClickListener(activity: CatalogActivity) :
    TagMoveListener(activity.binding.tagMine, activity.binding.tagUnselect)
