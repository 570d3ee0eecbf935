// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), which is not served here:
// supplies the tab count, each tab's title view and the indicator. notifyDataSetChanged() (also
// d()) makes the navigator rebuild its tabs.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.content.Context;
import android.database.DataSetObservable;
import android.database.DataSetObserver;

public abstract class CommonNavigatorAdapter {
    public final DataSetObservable listObservable = new DataSetObservable();

    public abstract int getCount();

    public IPagerTitleView getTitleView(Context context, int index) {
        return null;
    }

    public IPagerIndicator getIndicator(Context context) {
        return null;
    }

    public void registerDataSetObserver(DataSetObserver observer) {
        listObservable.registerObserver(observer);
    }

    public void unregisterDataSetObserver(DataSetObserver observer) {
        listObservable.unregisterObserver(observer);
    }

    public void notifyDataSetChanged() {
        listObservable.notifyChanged();
    }

    public void d() {
        notifyDataSetChanged();
    }
}
