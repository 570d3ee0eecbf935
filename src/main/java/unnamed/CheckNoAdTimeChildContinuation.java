package unnamed;

import java.util.Iterator;
import java.util.List;

@qn0(c = "com.studio.framework.fragment.MovieRecommendFragment$checkNoAdTime$1$1", f = "MovieRecommendFragment.kt", l = {}, m = "invokeSuspend")
public final class CheckNoAdTimeChildContinuation extends ti5 implements ip1 {
    public final MovieRecommendFragment fragment;
    public final List<AdItem> items;

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((CheckNoAdTimeChildContinuation) create((ig0) scope, (cf0) continuation)).invokeSuspend(cy5.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kg0 coroutineSingletons = kg0.COROUTINE_SUSPENDED;
        sp4.b(result);
        Iterator<AdItem> it = this.items.iterator();
        while (it.hasNext()) {
            AdItem item = it.next();
            MediaAdapter mediaAdapter = this.fragment.mAdapter;
            if (mediaAdapter == null) {
                ia2.m("mAdapter");
                throw null;
            }
            mediaAdapter.removeItem(item);
        }
        return cy5.a;
    }

    public CheckNoAdTimeChildContinuation(List<AdItem> list, MovieRecommendFragment movieRecommendFragment, cf0<? super CheckNoAdTimeChildContinuation> completion) {
        super(2, (cf0) completion);
        this.items = list;
        this.fragment = movieRecommendFragment;
    }

    @Override
    public final cf0<cy5> create(Object value, cf0<?> completion) {
        return (cf0<cy5>) (cf0) new CheckNoAdTimeChildContinuation(this.items, this.fragment, (cf0) completion);
    }
}
