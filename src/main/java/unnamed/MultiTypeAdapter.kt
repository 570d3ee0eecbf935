package unnamed

import androidx.recyclerview.widget.DiffUtil
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.binder.BaseItemBinder
import com.chad.library.adapter.base.module.BaseLoadMoreModule

/**
 * A list of items of several classes, each drawn by the binder registered for its class:
 * BaseRecyclerViewAdapterHelper's BaseBinderAdapter, with register as its addItemBinder.
 */
open class MultiTypeAdapter @JvmOverloads constructor(list: MutableList<Any> = ArrayList()) : BaseBinderAdapter(list) {
    @JvmOverloads
    fun <T : Any> register(clazz: Class<out T>, binder: BaseItemBinder<T, *>, callback: DiffUtil.ItemCallback<T>? = null): MultiTypeAdapter {
        addItemBinder(clazz, binder, callback)
        return this
    }

    /** Shows [list] in place of the current rows. */
    fun submitList(list: List<Any>) = setList(list)

    fun addItem(item: Any) = addData(item)

    fun loadMoreModule(): BaseLoadMoreModule = loadMoreModule
}
