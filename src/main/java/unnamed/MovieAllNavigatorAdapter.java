package unnamed;

import android.content.Context;

import com.studio.framework.databinding.FragmentMovieAllBinding;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

/**
 * Tab strip of MovieAllFragment: one title per loaded theme (themesByKey, in load order); a tap
 * shows that theme's page of the view pager.
 */
public final class MovieAllNavigatorAdapter extends MagicIndicatorAdapter {
    public final MovieAllFragment fragment;

    public MovieAllNavigatorAdapter(MovieAllFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final int getCount() {
        return fragment.themesByKey.size();
    }

    @Override
    public final ColorTransitionPagerTitleView createTitleView(Context context, int index) {
        ColorTransitionPagerTitleView titleView = new ColorTransitionPagerTitleView(context);
        titleView.setNormalColor(ThemeColors.INSTANCE.getColor(context, com.metasteam.cn.R.color.main_tab_icon));
        titleView.setSelectedColor(android.graphics.Color.BLACK);
        titleView.setText(new ArrayList<>(fragment.themesByKey.keySet()).get(index));
        titleView.setOnClickListener(v -> fragment.getBinding().viewPager.setCurrentItem(index));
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
