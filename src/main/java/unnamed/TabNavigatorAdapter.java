/*
 * Supplies a pager tab bar with one title view per entry in titles and a single white line
 * indicator. Each title view shows the title at its position, uses a theme color when unselected
 * and black when selected, and carries a click listener. getCount returns the number of titles,
 * which bounds the positions the title views are built for.
 */
package unnamed;

import app.res.R;

import android.content.Context;
import android.graphics.Color;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public final class TabNavigatorAdapter extends MagicIndicatorAdapter {
    public final CategoryListFragment indicatorConfig;
    public final String key;
    public final CommonNavigator navigator;
    public final List<String> titles;

    public TabNavigatorAdapter(List<String> list, CategoryListFragment categoryListFragment, String str, CommonNavigator commonNavigator) {
        this.titles = list;
        this.indicatorConfig = categoryListFragment;
        this.key = str;
        this.navigator = commonNavigator;
    }

    @Override
    public final LinePagerIndicator createIndicator(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
        // MODE_EXACTLY draws the line at the width set next rather than following the title width.
        linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        linePagerIndicator.setLineWidth(AdManagerHolder.dip2px(context, 10.0d));
        linePagerIndicator.setColors(Color.WHITE);
        return linePagerIndicator;
    }

    @Override
    public final ColorTransitionPagerTitleView createTitleView(Context context, int i) {
        Intrinsics.checkNotNullParameter(context, "context");
        ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
        colorTransitionPagerTitleView.setNormalColor(ThemeColors.INSTANCE.getColor(context, com.metasteam.cn.R.color.main_tab_icon));
        colorTransitionPagerTitleView.setSelectedColor(android.graphics.Color.BLACK);
        // The position must lie within titles, or get throws IndexOutOfBoundsException.
        colorTransitionPagerTitleView.setText(this.titles.get(i));
        CategoryListFragment categoryListFragment = this.indicatorConfig;
        String str = this.key;
        List<String> list = this.titles;
        CommonNavigator commonNavigator = this.navigator;
        // A new listener is built for each title, capturing the fragment, key, title list, its
        // position and the navigator.
        colorTransitionPagerTitleView.setOnClickListener(new CategoryTabClickListener(categoryListFragment, str, list, i, commonNavigator));
        return colorTransitionPagerTitleView;
    }

    @Override
    public final int getCount() {
        return this.titles.size();
    }
}
