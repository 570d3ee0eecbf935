/*
 * Lets subclasses supply a concretely typed title view and line indicator for a CommonNavigator.
 * getTitleView and getIndicator only forward to the abstract factories, and getCount gives the
 * item count. After the backing data changes, callers use notifyDataSetChanged so that observers
 * registered on the inherited listObservable are told to rebuild.
 */
package unnamed;

import android.content.Context;
import android.database.DataSetObservable;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public abstract class MagicIndicatorAdapter extends CommonNavigatorAdapter {

    public abstract int getCount();

    public abstract ColorTransitionPagerTitleView createTitleView(Context context, int index);

    public abstract LinePagerIndicator createIndicator(Context context);

    @Override
    public IPagerTitleView getTitleView(Context context, int index) {
        return createTitleView(context, index);
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        return createIndicator(context);
    }

    public final void notifyDataSetChanged() {
        this.listObservable.notifyChanged();
    }
}
