/*
 * Supplies the tabs of a CommonNavigator indicator bar, one per entry in the fragment's themes
 * list. createIndicator builds a white line indicator. createTitleView builds a colour-transition
 * title for position i, labels it with that theme's title, and attaches a TabClickListener holding
 * the fragment, the position and the navigator.
 */
package unnamed;

import app.res.R;

import android.content.Context;
import android.graphics.Color;
import kotlin.jvm.internal.Intrinsics;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import timber.log.Timber;

public final class TabNavigatorAdapter3 extends MagicIndicatorAdapter {
    public final MovieCommonFragment tabsHolder;
    public final CommonNavigator navigator;

    public TabNavigatorAdapter3(MovieCommonFragment tabsHolder, CommonNavigator navigator) {
        this.tabsHolder = tabsHolder;
        this.navigator = navigator;
    }

    @Override
    public final int getCount() {
        // The count is read from the fragment's themes list on each call, so it follows whatever
        // that list currently holds.
        return this.tabsHolder.themes.size();
    }

    @Override
    public final LinePagerIndicator createIndicator(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        final LinePagerIndicator indicator = new LinePagerIndicator(context);
        indicator.setMode(1);
        indicator.setColors(Color.WHITE);
        return indicator;
    }

    @Override
    public final ColorTransitionPagerTitleView createTitleView(Context context, final int i) {
        final MovieCommonFragment tabsHolder = this.tabsHolder;
        final CommonNavigator navigator = this.navigator;
        Intrinsics.checkNotNullParameter(context, "context");
        // The fragment and navigator are captured up front so that the click listener built below
        // receives the same instances.
        final ColorTransitionPagerTitleView titleView = new ColorTransitionPagerTitleView(context);

        // The normal colour is resolved through ThemeColors, so it follows the context's theme;
        // the selected colour is plain black.
        titleView.setNormalColor(ThemeColors.INSTANCE.resolveColor(context, R.color.main_tab_icon));
        titleView.setSelectedColor(Color.BLACK);

        // Any exception while reading the title falls back to the label Default instead of failing
        // view creation. This covers an index outside the list, an element that is not a Theme, or
        // a failure in getTitle.
        try {
            final Theme theme = (Theme) tabsHolder.themes.get(i);
            String title = theme.getTitle();
            titleView.setText(title);
        } catch (Exception e) {
            Timber.Forest.getClass();
            titleView.setText("Default");
        }

        // Each title gets its own listener, which carries its position i.
        titleView.setOnClickListener(new TabClickListener(tabsHolder, i, navigator));
        return titleView;
    }
}
