/*
 * Multi-type list adapter that reports positions holding a TopButtonsList as sticky headers and
 * supports load-more paging.
 */
package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.studio.framework.widget.stickheader.StickyHeaderCallback;

import java.util.ArrayList;
import java.util.List;

public final class StickyHeaderAdapter extends MultiTypeAdapter implements StickyHeaderCallback, LoadMoreModule {
    public StickyHeaderAdapter() {
        super();
    }

    @Override // com.studio.framework.widget.stickheader.StickyHeaderCallback
    public final boolean isHeaderPosition(int i) {
        List<Object> list = getData();
        // Positions at or past the end return false without reading the list; a negative position
        // is still passed to get.
        return i < list.size() && (list.get(i) instanceof TopButtonsList);
    }

    public StickyHeaderAdapter(ArrayList arrayList) {
        super(arrayList);
    }

    @Override
    public final BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseListAdapter) {
        // Returns the LoadMoreModule default result unchanged.
        return LoadMoreModule.super.addLoadMoreModule(baseListAdapter);
    }
}
