package unnamed;

import android.content.Context;
import android.database.DataSetObservable;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public abstract class MagicIndicatorAdapter {
    public final DataSetObservable listObservable = new DataSetObservable();

    public abstract int getCount();

    public abstract ColorTransitionPagerTitleView createTitleView(Context context, int index);

    public abstract LinePagerIndicator createIndicator(Context context);

    /**
     * Call after the count or titles change; every observer registered on listObservable receives
     * onChanged.
     */
    public final void notifyDataSetChanged() {
        this.listObservable.notifyChanged();
    }
}
