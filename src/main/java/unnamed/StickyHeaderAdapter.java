package unnamed;

import com.studio.framework.widget.stickheader.StickyHeaderCallback;

import java.util.ArrayList;
import java.util.List;

public final class StickyHeaderAdapter extends MultiTypeAdapter implements StickyHeaderCallback, AdapterExtension {
    public StickyHeaderAdapter() {
        super(null);
    }

    @Override // com.studio.framework.widget.stickheader.StickyHeaderCallback
    public final boolean isHeaderPosition(int i) {
        List<Object> list = this.items;
        return i < list.size() && (list.get(i) instanceof TopButtonsList);
    }

    public StickyHeaderAdapter(ArrayList arrayList) {
        super(arrayList);
    }

    @Override // unnamed.AdapterExtension
    public final AdapterWrapper createStickyHeader(BaseListAdapter<?, ?> baseListAdapter) {
        return AdapterExtension.Defaults.wrap(baseListAdapter);
    }
}
