package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import kotlin.ResultKt;

/**
 * Fills the earn-coins list of CoinsEarnFragment: asks the app API for the coin events and shows
 * those that give coins (value above 0). A failed request leaves the list as it is.
 */
public final class LoadProductsJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CoinsEarnFragment fragment;

    public LoadProductsJob(CoinsEarnFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LoadProductsJob) this.create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return (Continuation) new LoadProductsJob(this.fragment, continuation);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        CoinsEarnFragment fragment = this.fragment;
        FeedbackApi.getVipEvents(fragment, new ApiCallback<Object>() {
            @Override
            public Type getType() {
                return new VipEventsTypeToken().getType();
            }

            @Override
            public void onSuccess(Object result) {
                List<Object> items = new ArrayList<>();
                if (result != null) {
                    for (VipEvent event : (List<VipEvent>) result) {
                        Number value = event.getValue();
                        if (value != null && value.doubleValue() > 0) {
                            items.add(new ProductItem(event));
                        }
                    }
                }
                if (fragment.getView() != null) {
                    fragment.productsAdapter.submitList(items);
                }
            }
        });
        return Unit.INSTANCE;
    }
}
