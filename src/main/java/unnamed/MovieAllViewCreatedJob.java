package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import com.studio.framework.databinding.FragmentMovieAllBinding;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

/**
 * Coroutine body of MovieAllFragment.onViewCreated: builds the theme tabs (navigator and its
 * adapter on the magic indicator) and the view pager whose pages the fragment creates
 * (createFragment); the themes themselves arrive later (MovieAllInitDataJob).
 */
public final class MovieAllViewCreatedJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MovieAllFragment fragment;

    public MovieAllViewCreatedJob(MovieAllFragment fragment, Continuation<? super MovieAllViewCreatedJob> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new MovieAllViewCreatedJob(this.fragment, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MovieAllViewCreatedJob) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        MovieAllFragment fragment = this.fragment;
        FragmentMovieAllBinding binding = fragment.getBinding();
        fragment.commonNavigator = new CommonNavigator(fragment.getContext());
        fragment.navigatorAdapter = new MovieAllNavigatorAdapter(fragment);
        fragment.commonNavigator.setAdapter(fragment.navigatorAdapter);
        binding.magicIndicator.setNavigator(fragment.commonNavigator);
        binding.viewPager.registerOnPageChangeCallback(new MagicIndicatorPageChangeCallback(binding.magicIndicator));
        fragment.tabController = new ThemeTabController(fragment);
        fragment.tabController.setFragmentProvider(fragment);
        binding.viewPager.setAdapter(fragment.tabController);
        return Unit.INSTANCE;
    }
}
