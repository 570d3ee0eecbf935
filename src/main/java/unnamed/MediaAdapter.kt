package unnamed

import com.chad.library.adapter.base.module.LoadMoreModule

/**
 * The pages and grids of videos, episodes and ads: a MultiTypeAdapter (BaseRecyclerViewAdapterHelper's
 * BaseBinderAdapter) whose callers register one binder per item class with addItemBinder.
 */
open class MediaAdapter(list: MutableList<Any> = ArrayList()) : MultiTypeAdapter(list), LoadMoreModule {
    /** Shows [list] in place of the current items. */
    fun setData(list: List<Any>) = setList(list)

    /** The items shown. */
    val items: MutableList<Any> get() = data
}
