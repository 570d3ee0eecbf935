/*
 * Creates the fragment for a tab position of the owner's theme pager. Tab 0 is always a
 * MovieRecommendFragment. Any other tab gets a MovieCommonFragment whose arguments carry the
 * owner's category id plus either the tab's cached content as JSON, for the default theme, or the
 * tab's title otherwise.
 */
package unnamed;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import com.google.gson.Gson;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

public final class ThemeFragmentFactory implements ThemeTabController.TabSelectionListener {
    public final MovieTabLayoutFragment owner;

    public ThemeFragmentFactory(MovieTabLayoutFragment movieTabLayoutFragment) {
        owner = movieTabLayoutFragment;
    }

    @Override
    public final Fragment createFragment(int i) {
        if (i == 0) {
            return new MovieRecommendFragment();
        }
        // isDefaultTheme decides whether the tab's content comes from tabContents or only its
        // title is handed over.
        if (owner.isDefaultTheme) {
            int defaultPageStart = MovieCommonFragment.DEFAULT_PAGE_START;
            long categoryId = owner.categoryId;
            ThemeTabController themePagerAdapter = owner.themePagerAdapter;
            // An unset pager adapter throws an uninitialized-property error instead of returning a
            // fragment.
            if (themePagerAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("themePagerAdapter");
                throw null;
            }
            // Content is looked up by the tab's page title; a missing entry leaves
            // featureThemeList out of the bundle instead of storing null.
            List list = owner.tabContents.get(themePagerAdapter.getPageTitle(i));
            Bundle bundle = new Bundle();
            if (list != null) {
                String json = new Gson().toJson(list);
                bundle.putString("featureThemeList", json);
            }
            // Both branches set needInitData to false and featureOrAllType to true, alongside the
            // category id.
            bundle.putSerializable("enum", categoryId);
            bundle.putSerializable("needInitData", false);
            bundle.putSerializable("featureOrAllType", true);
            MovieCommonFragment movieCommonFragment = new MovieCommonFragment();
            movieCommonFragment.setArguments(bundle);
            return movieCommonFragment;
        }
        ThemeTabController themePagerAdapter = owner.themePagerAdapter;
        if (themePagerAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("themePagerAdapter");
            throw null;
        }
        String title = themePagerAdapter.getPageTitle(i).toString();
        Timber.Forest forest = Timber.Forest;
        forest.getClass();
        int defaultPageStart = MovieCommonFragment.DEFAULT_PAGE_START;
        long categoryId2 = owner.categoryId;
        Intrinsics.checkNotNullParameter(title, "title");
        Bundle bundle2 = new Bundle();
        bundle2.putString("title", title);
        bundle2.putSerializable("enum", categoryId2);
        bundle2.putSerializable("needInitData", false);
        bundle2.putSerializable("featureOrAllType", true);
        MovieCommonFragment movieCommonFragment2 = new MovieCommonFragment();
        movieCommonFragment2.setArguments(bundle2);
        return movieCommonFragment2;
    }
}
