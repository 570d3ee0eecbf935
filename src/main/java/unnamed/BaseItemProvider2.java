package unnamed;

import com.chad.library.adapter.base.binder.QuickItemBinder;

/**
 * An item binder of a MultiTypeAdapter whose rows use one layout (getLayoutId) and bind in convert:
 * BaseRecyclerViewAdapterHelper's QuickItemBinder under the name its subclasses use.
 */
public abstract class BaseItemProvider2 extends QuickItemBinder<Object> {
}
