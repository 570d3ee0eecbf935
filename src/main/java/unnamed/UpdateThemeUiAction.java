/*
 * A suspend lambda that refreshes the theme tabs of MovieAllFragment. It gives the tab controller
 * the keys of themesByKey as a list, has the navigator's adapter redraw, and raises the
 * ViewPager's offscreen page limit when there are more than two themes. If tabController or
 * commonNavigator has not been set, an uninitialized-property exception is thrown. create and
 * invoke make a copy bound to a new continuation and run it at once with Unit.
 */
package unnamed;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import com.studio.framework.databinding.FragmentMovieAllBinding;

import java.util.AbstractMap;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

@DebugMetadata(
        c = "com.studio.framework.fragment.movie.MovieAllFragment$updateThemeUi$1",
        f = "MovieAllFragment.kt",
        l = {},
        m = "invokeSuspend"
)
public final class UpdateThemeUiAction extends SuspendLambda implements Function2<Object, Object, Object> {

    public final MovieAllFragment fragment;

    public UpdateThemeUiAction(MovieAllFragment fragment, Continuation<? super UpdateThemeUiAction> cf) {
        super(2, (Continuation) cf);
        this.fragment = fragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

        // A failure carried by the resumed value is rethrown. Otherwise the value is not used.
        ResultKt.throwOnFailure(obj);
        MovieAllFragment fragment = this.fragment;
        ThemeTabController themePagerAdapter = fragment.tabController;
        // tabController must be set before this runs. The exception call throws, so the throw null
        // after it is never reached.
        if (themePagerAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("themePagerAdapter");
            throw null;
        }
        AbstractMap themes = fragment.themesByKey;
        // The tab order follows the key iteration order of themesByKey.
        themePagerAdapter.setData(CollectionsKt.toList(themes.keySet()));
        CommonNavigator commonNavigator = fragment.commonNavigator;
        if (commonNavigator == null) {
            Intrinsics.throwUninitializedPropertyAccessException("commonNavigator");
            throw null;
        }
        commonNavigator.getAdapter().notifyDataSetChanged();
        // For example, 4 themes set the limit to 3, which keeps every other page alive beside the
        // current one. With 2 or fewer themes, the existing limit stays.
        if (themes.size() > 2) {
            fragment.getBinding().viewPager.setOffscreenPageLimit(themes.size() - 1);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new UpdateThemeUiAction(fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Binds a new copy to the given continuation and runs its body with Unit.
        return ((UpdateThemeUiAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
