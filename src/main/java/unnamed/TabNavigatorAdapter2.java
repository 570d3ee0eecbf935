/*
 * Supplies a CommonNavigator with one tab per Catalog in items. getCount returns the list size,
 * createTitleView builds a color-transition title showing the catalog title at that index, and
 * createIndicator builds the line indicator. Each title's click listener captures the list, its
 * index, the MovieCommonFragment and the navigator, so a click can report which catalog was
 * chosen.
 */
package unnamed;

import a.b.R;

import android.content.Context;
import android.graphics.Color;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public final class TabNavigatorAdapter2 extends MagicIndicatorAdapter {
    public final MovieCommonFragment clickHandler;
    public final List<Catalog> items;
    public final CommonNavigator navigator;

    public TabNavigatorAdapter2(List<Catalog> items, MovieCommonFragment clickHandler, CommonNavigator navigator) {
        this.items = items;
        this.clickHandler = clickHandler;
        this.navigator = navigator;
    }

    @Override
    public final int getCount() {
        List<Catalog> items = this.items;
        return items.size();
    }

    @Override
    public final ColorTransitionPagerTitleView createTitleView(Context context, int index) {
        Intrinsics.checkNotNullParameter(context, "context");
        ColorTransitionPagerTitleView titleView = new ColorTransitionPagerTitleView(context);
        // Unselected tabs use the theme's main_tab_icon color and the selected tab turns black.
        titleView.setNormalColor(ThemeColors.INSTANCE.getColor(context, R.color.main_tab_icon));
        titleView.setSelectedColor(Color.BLACK);
        List<Catalog> items = this.items;
        // index must lie within items, otherwise get throws.
        titleView.setText(items.get(index).getTitle());
        titleView.setOnClickListener(new CatalogClickListener(items, index, clickHandler, navigator));
        return titleView;
    }

    @Override
    public final LinePagerIndicator createIndicator(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        // MODE_EXACTLY makes the line exactly the set width, here 1 dp converted to pixels.
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        indicator.setLineWidth(AdManagerHolder.dpToPx(context, 1.0));
        // The transparent color leaves the indicator line invisible, so only the title color marks
        // the selection.
        indicator.setColors(ThemeColors.INSTANCE.getColor(context, android.R.color.transparent));
        return indicator;
    }
}
