/*
 * Hosts a tab strip and a ViewPager2 of movie theme pages, with a fixed recommend tab at position
 * 0 and category pages after it. Tab titles and their themes are kept in tabTitles and
 * tabContents. onViewCreated resets the tabs to the recommend entry and wires up the indicator,
 * the pager and the adapters. Themes are then loaded by coroutines started from onCreate, onResume
 * and onViewStateRestored, and isDefaultTheme is saved with the instance state and read back on
 * restore.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewpager2.widget.ViewPager2;

import com.studio.framework.databinding.FragmentMovieTablayoutBinding;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import kotlin.collections.ArraysKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public final class MovieTabLayoutFragment extends BaseBindingFragment<FragmentMovieTablayoutBinding> implements ThemeTabController.TabSelectionListener {
    /**
     * Pager position of the recommend tab, which createFragment serves with its own fragment type.
     */
    public static final int RECOMMEND_TAB_INDEX = 0;
    /**
     * Starts at -1 and is passed as the category argument of every page that is not the recommend
     * tab.
     */
    public long categoryId;
    public ThemeTabController themePagerAdapter;
    public VideoSource viewModel;
    public CommonNavigator commonNavigator;
    public ThemeNavigatorAdapter commonNavigatorAdapter;
    public boolean isDefaultTheme = true;
    public final LinkedHashMap<String, List<Theme>> tabContents = new LinkedHashMap<>();
    /**
     * Titles in tab order; resetTabs keeps this list in step with the keys of tabContents.
     */
    public final ArrayList tabTitles = new ArrayList();

    public static final void resetThemeAndReload(MovieTabLayoutFragment owner) {
        // Marks the default theme as current, then runs the default-theme load on the IO
        // dispatcher within the fragment's lifecycle scope.
        owner.isDefaultTheme = true;
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(owner), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> new DefaultThemeLoader(owner).load(continuation));
    }

    public MovieTabLayoutFragment() {
        super();
        this.categoryId = -1L;
    }

    @Override
    public final Fragment createFragment(int position) {
        Fragment fragment;
        if (position == RECOMMEND_TAB_INDEX) {
            fragment = new MovieRecommendFragment();
        } else {
            long categoryId = this.categoryId;
            // Every category page gets the same category id and false for both flags; only the
            // recommend tab is built differently.
            Boolean no = Boolean.FALSE;
            Bundle arguments = new Bundle();
            arguments.putSerializable("enum", categoryId);
            arguments.putSerializable("needInitData", no);
            arguments.putSerializable("featureOrAllType", no);
            fragment = new MovieCommonFragment();
            fragment.setArguments(arguments);
        }
        return fragment;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getDefault(), CoroutineStart.DEFAULT, (scope, continuation) -> {
            InitSourceCoroutineKt.initSourceCoroutine(this);
            return kotlin.Unit.INSTANCE;
        });
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Themes load only while the fragment is visible and tabContents has fewer than two
        // entries, that is, at most the recommend tab. Once more tabs exist, resuming loads
        // nothing.
        if (this.isVisible() && this.tabContents.size() < 2) {
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getDefault(), CoroutineStart.DEFAULT, new LoadThemeCoroutine(this, null));
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("isDefaultTheme", this.isDefaultTheme);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SystemBarHelper.applyTo(this.getActivity());
        // resetTabs runs first, so tabContents and tabTitles hold only the recommend entry when
        // the adapters below are created.
        this.resetTabs();
        this.commonNavigator = new CommonNavigator(this.getContext());
        this.commonNavigatorAdapter = new ThemeNavigatorAdapter(this);
        MagicIndicator magicIndicator = this.getBinding().magicIndicator;
        magicIndicator.setNavigator(this.commonNavigator);
        this.commonNavigator.setAdapter(this.commonNavigatorAdapter);
        MagicIndicator indicator = this.getBinding().magicIndicator;
        ViewPager2 viewPager = this.getBinding().viewPager;
        viewPager.registerOnPageChangeCallback(new MagicIndicatorPageChangeCallback(indicator));
        this.getBinding().viewPager.registerOnPageChangeCallback(new PageChangeTracker(this));
        (this.themePagerAdapter = new ThemeTabController(this)).themeCallback = new ThemeFragmentFactory(this);
        ViewPager2 pager = this.getBinding().viewPager;
        pager.setAdapter(this.themePagerAdapter);
        this.getBinding().cateMenu.setOnClickListener(new MultiClickListener(this, 4));
    }

    @Override
    public final void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // Only a bundle that carries the saved flag triggers a theme reload; a first creation
        // passes null and skips it.
        if (savedInstanceState != null && savedInstanceState.containsKey("isDefaultTheme")) {
            this.isDefaultTheme = savedInstanceState.getBoolean("isDefaultTheme");
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getDefault(), CoroutineStart.DEFAULT, new LoadThemeCoroutine(this, null));
        }
    }

    public final void resetTabs() {
        String title = this.getString(com.metasteam.cn.R.string.recommend);
        this.tabContents.clear();
        // The recommend tab holds a single placeholder Theme with id 0 and the localized title.
        this.tabContents.put(title, ArraysKt.asList(new Theme[]{new Theme("0", title, 0, 0L, null, null, null, null)}));
        this.tabTitles.clear();
        this.tabTitles.add(title);
    }
}
