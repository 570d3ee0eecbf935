/*
 * Hosts a tabbed movie list for one source type, building a child fragment per tab from the themes
 * held in themesByKey. The source type is read from the fragment arguments in onAttach, written to
 * the saved state, and read back in onViewStateRestored; it stays -1 when neither holds it.
 * Coroutine jobs launched from onViewCreated and onResume do the view setup and the data load, and
 * the load runs only while the theme map is empty. createFragment maps a tab position to its
 * fragment, treating position 0 specially when theme tabs are off.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;

import com.google.gson.Gson;
import com.studio.framework.databinding.FragmentMovieAllBinding;

import java.util.LinkedHashMap;

import kotlin.collections.CollectionsKt;
import java.util.Set;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import timber.log.Timber;

public final class MovieAllFragment extends BaseBindingFragment<FragmentMovieAllBinding> implements ThemeTabController.FragmentProvider {
    public static final int ALL_TAB_INDEX;
    public boolean useThemeTabs;
    public ThemeTabController tabController;
    public CommonNavigator commonNavigator;
    public MovieAllNavigatorAdapter navigatorAdapter;
    /**
     * -1 marks that no source type came from the arguments or the saved state.
     */
    public long sourceType = -1;

    /**
     * Insertion order sets tab order: position i in createFragment reads the i-th key added here.
     */
    public final LinkedHashMap<String, Theme> themesByKey = new LinkedHashMap<>();

    static {
        ALL_TAB_INDEX = 0;
    }

    @Override // unnamed.ThemeTabController.FragmentProvider
    public final Fragment createFragment(int i2) {
        LinkedHashMap<String, Theme> linkedHashMap = this.themesByKey;
        Fragment movieCommonFragment;
        // Position 0 becomes the feature fragment unless theme tabs are on, in which case it is
        // built like any other tab.
        if (i2 == 0) {
            if (this.useThemeTabs) {
                long j = this.sourceType;
                Set<String> keys = linkedHashMap.keySet();
                // Copies the keys to a list so they can be indexed by position; a position at or
                // past the map size throws from get, and a null theme only leaves allMovieTheme
                // out of the arguments.
                Theme movieTag = linkedHashMap.get(CollectionsKt.toList(keys).get(i2));
                Bundle bundle2 = new Bundle();
                bundle2.putSerializable("enum", Long.valueOf(j));
                if (movieTag != null) {
                    bundle2.putSerializable("allMovieTheme", new Gson().toJson(movieTag));
                }
                bundle2.putSerializable("featureOrAllType", Boolean.FALSE);
                movieCommonFragment = new MovieCommonFragment();
                movieCommonFragment.setArguments(bundle2);
            } else {
                long j3 = this.sourceType;
                Bundle bundle3 = new Bundle();
                bundle3.putLong("enum", j3);
                movieCommonFragment = new MovieAllFeatureFragment();
                movieCommonFragment.setArguments(bundle3);
            }
        } else {
            long j4 = this.sourceType;
            Set<String> keys = linkedHashMap.keySet();
            Theme movieTag3 = linkedHashMap.get(CollectionsKt.toList(keys).get(i2));
            Bundle bundle4 = new Bundle();
            bundle4.putSerializable("enum", Long.valueOf(j4));
            if (movieTag3 != null) {
                bundle4.putSerializable("allMovieTheme", new Gson().toJson(movieTag3));
            }
            bundle4.putSerializable("featureOrAllType", Boolean.FALSE);
            movieCommonFragment = new MovieCommonFragment();
            movieCommonFragment.setArguments(bundle4);
        }
        return movieCommonFragment;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        if (getArguments() != null && requireArguments().containsKey("sourceType")) {
            this.sourceType = requireArguments().getLong("sourceType");
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Loading only while no themes exist avoids a reload on every resume; the job runs on the
        // Default dispatcher, off the main thread.
        if (this.themesByKey.isEmpty() && isVisible()) {
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getDefault(), CoroutineStart.DEFAULT, new MovieAllInitDataJob(this, null));
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putLong("sourceType", this.sourceType);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // EmptyCoroutineContext keeps the lifecycle scope's own dispatcher, so this job runs on
        // the main thread, unlike the load in onResume.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MovieAllViewCreatedJob(this, null));
    }

    @Override
    public final void onViewStateRestored(Bundle bundle) {
        super.onViewStateRestored(bundle);
        Timber.Forest forest = Timber.Forest;
        // Saved state, when present, overrides the value taken from the arguments, because
        // onAttach runs before this callback.
        if (bundle != null && bundle.containsKey("sourceType")) {
            this.sourceType = bundle.getLong("sourceType");
        }
    }
}
