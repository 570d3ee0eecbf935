package unnamed;

import timber.log.Timber;

@DebugMetadata(c = "com.studio.framework.fragment.movie.MovieAllFeatureFragment$requestAd$1$1$load$1", f = "MovieAllFeatureFragment.kt", l = {}, m = "invokeSuspend")
public final class LoadAdCoroutine extends SuspendLambda implements Function2 {
    public final int adId;
    public final MovieFeatureFragment fragment;
    public final int position;

    public LoadAdCoroutine(int i, MovieFeatureFragment movieFeatureFragment, int i2, Continuation2<? super LoadAdCoroutine> continuation2) {
        super(2, (Continuation2) continuation2);
        this.position = i;
        this.fragment = movieFeatureFragment;
        this.adId = i2;
    }

    @Override
    public final Continuation2<Unit> create(Object obj, Continuation2<?> continuation2) {
        return (Continuation2<Unit>) (Continuation2) new LoadAdCoroutine(this.position, this.fragment, this.adId, (Continuation2) continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadAdCoroutine) (Object) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        Timber.Forest.getClass();
        int i = this.position;
        MovieFeatureFragment movieFeatureFragment = this.fragment;
        BaseListAdapter adapter = movieFeatureFragment.mAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            throw null;
        } else if (i < adapter.data.size()) {
            BaseListAdapter baseListAdapter = movieFeatureFragment.mAdapter;
            if (baseListAdapter != null) {
                baseListAdapter.addData(i, new AdItem(this.adId));
                return Unit.INSTANCE;
            }
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            throw null;
        } else {
            return Unit.INSTANCE;
        }
    }
}
