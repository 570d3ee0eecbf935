package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import com.studio.framework.databinding.FragmentMyMsgBinding;

import java.util.ArrayList;
import java.util.List;
import kotlin.ResultKt;

/**
 * Loads the stored system notices into MessageListFragment: a refresh starts again from the first
 * page with an empty list, otherwise the next page is appended. The shown page is marked read, and
 * isLoading is cleared at the end so the next load may start.
 */
public final class MessageUpdateJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MessageListFragment fragment;
    public final boolean refresh;

    public MessageUpdateJob(MessageListFragment fragment, Continuation continuation, boolean refresh) {
        super(2, continuation);
        this.fragment = fragment;
        this.refresh = refresh;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((MessageUpdateJob) this.create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return (Continuation) new MessageUpdateJob(this.fragment, continuation, this.refresh);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        MessageListFragment fragment = this.fragment;
        if (this.refresh) {
            fragment.pageIndex = 0;
            fragment.items.clear();
        } else {
            fragment.pageIndex++;
        }
        List<MetaSystemNotice> page = LocalDataRepository.INSTANCE.getAllMetaSystemNotice(fragment.pageIndex);
        fragment.items.addAll(page);
        fragment.adapter.setList(new ArrayList<BaseRecord>(fragment.items));
        fragment.getBinding().refreshLayout.setRefreshing(false);
        if (fragment.items.isEmpty()) {
            fragment.refreshHelper.showEmptyLayout();
        } else {
            fragment.refreshHelper.showSuccessLayout();
        }
        if (!page.isEmpty()) {
            LocalDataRepository.INSTANCE.readMetaSystemNoticeList(page);
        }
        fragment.isLoading = false;
        return Unit.INSTANCE;
    }
}
