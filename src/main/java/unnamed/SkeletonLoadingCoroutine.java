package unnamed;

import com.studio.framework.databinding.FragmentImdbMovieDetailBinding;

@qn0(c = "com.studio.framework.tmdb.ui.ImdbDetailFragment$showSkeletonLoading$1", f = "ImdbDetailFragment.kt", l = {}, m = "invokeSuspend")
public final class SkeletonLoadingCoroutine extends ti5 implements ip1 {
    public final ImdbDetailFragment this$0;

    public SkeletonLoadingCoroutine(ImdbDetailFragment imdbDetailFragment, cf0<? super SkeletonLoadingCoroutine> continuation) {
        super(2, (cf0) continuation);
        this.this$0 = imdbDetailFragment;
    }

    @Override
    public final cf0<cy5> create(Object obj, cf0<?> continuation) {
        return (cf0<cy5>) (cf0) new SkeletonLoadingCoroutine(this.this$0, (cf0) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SkeletonLoadingCoroutine) (Object) create((ig0) obj, (cf0) obj2)).invokeSuspend(cy5.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kg0 coroutineSingletons = kg0.COROUTINE_SUSPENDED;
        sp4.b(obj);
        ((FragmentImdbMovieDetailBinding) ((BaseBindingFragment) this.this$0).getBinding()).playTips.setText(AppContextHolder.context.getString(com.metasteam.cn.R.string.video_loading));
        ((FragmentImdbMovieDetailBinding) ((BaseBindingFragment) this.this$0).getBinding()).veilLayout.f();
        return cy5.a;
    }
}
