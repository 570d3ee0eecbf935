package unnamed;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

/**
 * The theme row of CategoryListFragment: one title per entry of its themeList; a tap makes that
 * theme the selected one (selectedTheme), marks it and reloads the list from the first page.
 */
public final class CategoryThemeNavigatorAdapter extends MagicIndicatorAdapter {
    public final CategoryListFragment fragment;
    public final CommonNavigator navigator;

    public CategoryThemeNavigatorAdapter(CategoryListFragment fragment, CommonNavigator navigator) {
        this.fragment = fragment;
        this.navigator = navigator;
    }

    @Override
    public final int getCount() {
        return fragment.themeList.size();
    }

    @Override
    public final ColorTransitionPagerTitleView createTitleView(Context context, int index) {
        ColorTransitionPagerTitleView titleView = new ColorTransitionPagerTitleView(context);
        titleView.setNormalColor(ThemeColors.INSTANCE.getColor(context, com.metasteam.cn.R.color.main_tab_icon));
        titleView.setSelectedColor(android.graphics.Color.BLACK);
        titleView.setText(String.valueOf(fragment.themeList.get(index)));
        titleView.setOnClickListener(v -> {
            fragment.selectedTheme = String.valueOf(fragment.themeList.get(index));
            navigator.onPageSelected(index);
            navigator.notifyDataSetChanged();
            fragment.loadData2();
        });
        return titleView;
    }

    @Override
    public final LinePagerIndicator createIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        indicator.setLineWidth(AdManagerHolder.dip2px(context, 10.0d));
        indicator.setColors(android.graphics.Color.BLACK);
        return indicator;
    }
}
