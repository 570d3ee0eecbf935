package unnamed;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

/**
 * Tab strip of the home catalog: one title per entry of the owner's tabTitles; a click shows that
 * page of the owner's view pager.
 */
public final class ThemeNavigatorAdapter extends MagicIndicatorAdapter {
    public final MovieTabLayoutFragment owner;

    public ThemeNavigatorAdapter(MovieTabLayoutFragment owner) {
        this.owner = owner;
    }

    @Override
    public final int getCount() {
        return owner.tabTitles.size();
    }

    @Override
    public final ColorTransitionPagerTitleView createTitleView(Context context, int index) {
        ColorTransitionPagerTitleView titleView = new ColorTransitionPagerTitleView(context);
        titleView.setNormalColor(ThemeColors.INSTANCE.getColor(context, com.metasteam.cn.R.color.main_tab_icon));
        titleView.setSelectedColor(android.graphics.Color.BLACK);
        titleView.setText(String.valueOf(owner.tabTitles.get(index)));
        titleView.setOnClickListener(v -> owner.getBinding().viewPager.setCurrentItem(index));
        return titleView;
    }

    @Override
    public final LinePagerIndicator createIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        indicator.setLineWidth(net.lucode.hackware.magicindicator.buildins.UIUtil.dip2px(context, 10.0d));
        indicator.setColors(android.graphics.Color.BLACK);
        return indicator;
    }
}
