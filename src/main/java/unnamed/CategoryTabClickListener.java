package unnamed;

import android.view.View;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

/**
 * A tap on one option of a filter row of CategoryListFragment (TabNavigatorAdapter): the option
 * becomes the row's selected filter, the row marks it, and the list reloads from the first page.
 */
public final class CategoryTabClickListener implements View.OnClickListener {
    public final CategoryListFragment fragment;
    public final String key;
    public final List<String> titles;
    public final int position;
    public final CommonNavigator navigator;

    public CategoryTabClickListener(CategoryListFragment fragment, String key, List<String> titles, int position, CommonNavigator navigator) {
        this.fragment = fragment;
        this.key = key;
        this.titles = titles;
        this.position = position;
        this.navigator = navigator;
    }

    @Override
    public void onClick(View v) {
        fragment.selectedFilters.put(key, titles.get(position));
        navigator.onPageSelected(position);
        navigator.notifyDataSetChanged();
        fragment.loadData2();
    }
}
