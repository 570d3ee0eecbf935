/*
 * Shows the user's messages in a swipe-to-refresh RecyclerView backed by a MessageAdapter, with a
 * status layout and two buttons that open send or auto-search popups. Every load goes through
 * loadMessages, which the isLoading flag limits to one at a time; refreshMessages shows the
 * spinner and disables load-more before calling it. onResume refreshes when the adapter is empty
 * and otherwise checks for unread messages on a background dispatcher. EventBus events delivered
 * on the main thread trigger further loads. onViewCreated must run before onResume or
 * refreshMessages, since both read the adapter it assigns.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwnerKt;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.studio.framework.activity.WebCommonActivity;
import com.studio.framework.databinding.FragmentMyMsgBinding;
import com.studio.framework.widget.DebounceClickListener;
import com.studio.framework.widget.SendMessagePopup;
import com.studio.framework.widget.layoutmanager.LinearLayoutManagerWrapper;

import java.util.ArrayList;
import java.util.Locale;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

public final class MessageListFragment extends BaseBindingFragment<FragmentMyMsgBinding> implements DebounceClickListener {
    public static final int REQUEST_CODE = 0;
    /**
     * Built in onViewCreated over the refresh layout; clicking its status view calls
     * refreshMessages.
     */
    public StatusLayoutManager refreshHelper;
    public MessageAdapter adapter;
    public LinearLayoutManagerWrapper layoutManager;
    public int pageIndex;
    /**
     * Starts true and is overwritten from AppConfig on every onResume.
     */
    public boolean metaAuthNoAccess = true;
    /**
     * Set true by loadMessages before it launches MessageUpdateJob; while it stays true, further
     * loadMessages calls return without launching anything.
     */
    public boolean isLoading = false;
    public final ArrayList items = new ArrayList<>();
    @Override
    public void onDestroyView() {
        // Undoes the EventBus.getDefault().register(this) call made at the end of onViewCreated, so the registration
        // lasts only as long as the view.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public final void onMessageCountEvent(MessageCountEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        Timber.Forest.getClass();
        // Any message-count event starts a load; if one is already running, loadMessages ignores
        // the event.
        loadMessages();
    }
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public final void updateMessage(UpdateMessageEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        Timber.Forest.getClass();

        Dispatcher dispatcher = FeedbackApi.dispatcher;

        // FeedbackApi.launch receives this fragment and an UpdateMessageCallback that also holds
        // it.
        FeedbackApi.launch(this, new UpdateMessageCallback(this));
    }
    @Override
    public void onResume() {
        super.onResume();

        Timber.Forest.getClass();

        AppConfig appConfig = AppConfig.INSTANCE;
        // Read on every resume, so a change in AppConfig shows up the next time the fragment
        // resumes.
        this.metaAuthNoAccess = appConfig.isMetaAuthNoAccesss();

        BaseQuickAdapter baseListAdapter = this.adapter;
        // adapter is assigned in onViewCreated. A null here means this ran before the view
        // existed, and Intrinsics.throwUninitializedPropertyAccessException receives the field name.
        if (baseListAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            throw null;
        }
        // An empty adapter means nothing is loaded yet, so a full refresh runs. Otherwise only the
        // unread check runs, and existing items are not reloaded on every resume.
        if (baseListAdapter.getData().size() == 0) {
            refreshMessages();
        } else {
            BuildersKt.launch(
                    LifecycleOwnerKt.getLifecycleScope(this),
                    Dispatchers.getDefault(),
                    CoroutineStart.DEFAULT,
                    new MessageListFragment.UnreadCheckCoroutine(null));
        }

        // ResumeSyncCoroutine is launched on every resume, whichever branch above was taken.
        BuildersKt.launch(
                LifecycleOwnerKt.getLifecycleScope(this),
                Dispatchers.getDefault(),
                CoroutineStart.DEFAULT,
                new ResumeSyncCoroutine(null));
    }
    public final void refreshMessages() {
        getBinding().refreshLayout.setRefreshing(true);
        BaseQuickAdapter baseListAdapter = this.adapter;
        if (baseListAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            throw null;
        }
        // Load-more is switched off so paging does not run while the list is being refreshed.
        baseListAdapter.getLoadMoreModule().setEnableLoadMore(false);
        loadMessages();
    }

    public final void loadMessages() {
        // Only one load runs at a time.
        if (this.isLoading) {
            return;
        }
        this.isLoading = true;

        // The job runs in the lifecycle scope, so it is cancelled when the fragment's lifecycle is
        // destroyed. EmptyCoroutineContext keeps that scope's main-thread dispatcher.
        BuildersKt.launch(
                LifecycleOwnerKt.getLifecycleScope(this),
                EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT,
                new MessageUpdateJob(this, null, true));
    }
    /**
     * Launched from onResume on Dispatchers.Default when the adapter already has data; it calls
     * loadMessages only when the local repository reports unread messages.
     */
    @DebugMetadata(c = "com.studio.framework.fragment.MessageListFragment$onResume$1", f = "MessageListFragment.kt", l = {}, m = "invokeSuspend")
    private final class UnreadCheckCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
        public UnreadCheckCoroutine(Continuation<? super UnreadCheckCoroutine> continuation) {
            super(2, (Continuation) continuation);
        }

        @Override
        public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
            return (Continuation<Unit>) (Continuation) new MessageListFragment.UnreadCheckCoroutine((Continuation) continuation);
        }

        @Override
        public Object invoke(Object obj, Object obj2) {
            // Builds a fresh instance through create and runs it with Unit as the resumed value.
            return ((MessageListFragment.UnreadCheckCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(obj);
            // A count of 0 leaves the list as it is; any positive count, such as 3, starts a load.
            if (LocalDataRepository.INSTANCE.getAllUnReadCount() > 0) {
                int i = MessageListFragment.REQUEST_CODE;
                MessageListFragment.this.loadMessages();
            }
            return Unit.INSTANCE;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        ItemClickHandler2 itemClickHandler = new ItemClickHandler2(this);
        // Must be assigned before onResume or refreshMessages run, because both throw when adapter
        // is still null.
        this.adapter = new MessageAdapter(itemClickHandler);

        getBinding().refreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        getBinding().refreshLayout.setOnRefreshListener(new MultiCallbackDispatcher(this, 5));

        this.layoutManager = new LinearLayoutManagerWrapper(getContext());

        getBinding().recyclerView.setLayoutManager(layoutManager);
        getBinding().recyclerView.setAdapter(this.adapter);

        StatusLayoutManager.Builder builder = new StatusLayoutManager.Builder(getBinding().refreshLayout);

        int color = ContextCompat.getColor(requireContext(), com.metasteam.cn.R.color.background_view);
        builder.backgroundColor = color;

        // Clicking the status view reruns the full refresh, spinner included.
        builder.onStatusClickListener = this::refreshMessages;

        this.refreshHelper = new StatusLayoutManager(builder);

        getBinding().btSendMessage.setOnClickListener(this);
        getBinding().btnAutoSearch.setOnClickListener(this);

        // Registered only after the adapter and views are set up, so the subscriber methods never
        // see them unset.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onClick(View view) {
        DebounceClickListener.DebounceHelper.dispatchClick(this, view);
    }

    @Override
    public void onNoDoubleClick(View view) {
        // A null view or an id that matches neither button does nothing.
        if (view != null) {
            int viewId = view.getId();
            if (viewId == com.metasteam.cn.R.id.bt_send_message) {

                // The send popup gets its options object before H() is called, the same order as
                // the auto-search branch.
                SendMessagePopup popup = new SendMessagePopup(requireContext());
                ry3 popupOptions = new ry3();

                popupOptions.k = Boolean.TRUE;
                popupOptions.p = true;
                popupOptions.s = true;
                popup.a = popupOptions;

                popup.H();
            } else if (viewId == com.metasteam.cn.R.id.btnAutoSearch) {

                // The auto-search popup carries a hint, a confirm label and a SubmitCallback that
                // receives the entered text.
                SendMessagePopup popup = new SendMessagePopup(
                        requireContext(),
                        getString(com.metasteam.cn.R.string.hint_auto_search),
                        getString(com.metasteam.cn.R.string.confirm),
                        new SubmitCallback() {
                            @Override
                            public final void a(String string) {
                                Intrinsics.checkNotNullParameter(string, "string");

                                int code = WebCommonActivity.defaultCode;
                                Context context = MessageListFragment.this.requireContext();
                                Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");

                                Locale defaultLocale = LocaleHolder.defaultLocale;
                                // The entered text is used both to build the search URL and as the
                                // extra argument when starting WebCommonActivity with that URL.
                                String url = LocaleHolder.AppUtils.buildSearchUrl(string);
                                WebCommonActivity.Starter.start(context, url, string);

                                // Records the search with "msg" as the source tag.
                                EventTracker.logDoubanSearch(string, "msg");
                            }
                        }
                );

                ry3 popupOptions2 = new ry3();
                popupOptions2.k = Boolean.TRUE;
                popupOptions2.p = true;
                popupOptions2.s = true;
                popup.a = popupOptions2;

                popup.H();
            }
        }
    }

}
