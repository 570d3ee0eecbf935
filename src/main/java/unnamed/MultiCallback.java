/*
 * One listener object serves several unrelated callbacks. Each callback casts the stored target to
 * the type it expects. The tag chooses the branch only in onRefresh and onItemChildClick.
 * onRefresh uses NoticeFragment for tag 3 and CommonListFragment otherwise. onItemChildClick uses
 * WeekGiftFragment for 5, TvCatalogDetailFragment for 6 and MediaSourcePopup otherwise.
 * onSelected, onLoadMore, invoke and onPostMessage ignore the tag and assume one fixed target
 * type. If the callback that fires does not match the target's type, the cast throws
 * ClassCastException.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.webkit.JavaScriptReplyProxy;
import androidx.webkit.WebMessageCompat;
import androidx.webkit.WebViewCompat;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.util.ListenerSet;
import com.studio.framework.activity.MainActivity;
import com.studio.framework.activity.ThirdSourceSearchActivity;
import com.studio.framework.databinding.FragmentCommonListBinding;
import com.studio.framework.widget.MediaSourcePopup;
import com.unity3d.services.core.webview.bridge.WebViewBridgeInterface;

import java.util.List;
import java.util.Locale;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import org.json.JSONException;

import timber.log.Timber;

public final class MultiCallback implements com.lxj.xpopup.interfaces.OnSelectListener, com.chad.library.adapter.base.listener.OnLoadMoreListener, ListenerSet.Event, SwipeRefreshLayout.OnRefreshListener, OnItemChildClickCallback, WebViewCompat.WebMessageListener {
    public final int tag;
    public final Object target;

    /**
     * Handles a language pick: index i selects a code from AppConfig's language list. The locale
     * is applied and stored, and the app restarts from MainActivity only when applyLocale returns
     * true.
     */
    @Override
    public final void onSelected(int i, String value) {
        MineFragment fragment = (MineFragment) this.target;
        AppConfig appConfig = AppConfig.INSTANCE;
        AppLanguageConfig config = appConfig.getAppLanguageConfig();
        List<String> language = null;
        if (config != null) {
            language = config.getLanguage();
        }
        // A missing config, a missing list or an index at or past the list size ends the call with
        // nothing changed. For example, with three codes, i = 3 is ignored.
        if (language == null || i >= language.size()) {
            return;
        }
        // The list entry is used only as the language part of the Locale. setAppLanguage receives
        // the Locale's normalized getLanguage() value, not the raw entry.
        Locale locale = new Locale(language.get(i));
        boolean restart = LocaleUtils.applyLocale(fragment.getContext(), locale);
        String lang = locale.getLanguage();
        Intrinsics.checkNotNullExpressionValue(lang, "getLanguage(...)");
        appConfig.setAppLanguage(lang);
        Timber.Forest forest = Timber.Forest;
        locale.getLanguage();
        forest.getClass();
        if (restart) {
            Intent intent = new Intent(fragment.getActivity(), MainActivity.class);
            // MainActivity starts in a fresh task and the new locale takes effect.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            // The current activity is finished first, then getActivity is read again to start
            // MainActivity. If the fragment has no activity, neither the finish nor the restart
            // happens.
            Activity activity = fragment.getActivity();
            if (activity != null) {
                activity.finish();
            }
            Context context = fragment.getActivity();
            if (context == null) {
                return;
            }
            context.startActivity(intent);
        }
    }

    /**
     * Load-more for ThirdSourceSearchActivity reruns search with the stored keyword.
     */
    @Override
    public final void onLoadMore() {
        ThirdSourceSearchActivity activity = (ThirdSourceSearchActivity) this.target;
        int i = ThirdSourceSearchActivity.CLINIT;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        String str = activity.keyword;
        // A keyword that was never set fails here with a NullPointerException instead of starting
        // a search.
        Intrinsics.checkNotNull(str);
        activity.search(str);
    }

    /**
     * Pull-to-refresh: shows the spinner, switches off the adapter's load-more, then calls
     * loadData(true). Both branches follow the same order, but the two adapters expose load-more
     * through different calls.
     */
    @Override
    public final void onRefresh() {
        int i = this.tag;
        Object obj = this.target;
        switch (i) {
            case 3:
                NoticeFragment noticeFragment = (NoticeFragment) obj;
                int i2 = NoticeFragment.PAGE_START;
                Intrinsics.checkNotNullParameter(noticeFragment, "this$0");
                FragmentCommonListBinding fragmentCommonListBinding = noticeFragment.getBinding();
                fragmentCommonListBinding.refreshLayout.setRefreshing(true);
                noticeFragment.adapter.loadMore().setEnabled(false);
                noticeFragment.loadData(true);
                return;
            default:
                CommonListFragment listFragment = (CommonListFragment) obj;
                int i3 = CommonListFragment.CLINIT;
                Intrinsics.checkNotNullParameter(listFragment, "this$0");
                FragmentCommonListBinding fragmentCommonListBinding2 = listFragment.getBinding();
                fragmentCommonListBinding2.refreshLayout.setRefreshing(true);
                listFragment.listAdapter.getLoadMoreModule().setEnableLoadMore(false);
                listFragment.loadData(true);
                return;
        }
    }

    /**
     * Child-view clicks: tags 5 and 6 start a coroutine in the fragment's lifecycle scope, so it
     * is cancelled when that lifecycle is destroyed. Other tags delegate to the popup.
     */
    @Override
    public final void onItemChildClick(BaseListAdapter adapter, View view, int i) {
        int i2 = this.tag;
        Object obj = this.target;
        switch (i2) {
            case 5:
                WeekGiftFragment giftFragment = (WeekGiftFragment) obj;
                int i3 = WeekGiftFragment.CLINIT;
                Intrinsics.checkNotNullParameter(giftFragment, "this$0");
                Intrinsics.checkNotNullParameter(adapter, "adapter");
                Intrinsics.checkNotNullParameter(view, "view");
                // Runs on Dispatchers.Default with false and the clicked position i.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(giftFragment), Dispatchers.getDefault(), CoroutineStart.DEFAULT, new CheckGiftTypeCoroutine(false, giftFragment, i, null));
                return;
            case 6:
                TvCatalogDetailFragment catalogFragment = (TvCatalogDetailFragment) obj;
                int i4 = TvCatalogDetailFragment.CLINIT;
                Intrinsics.checkNotNullParameter(catalogFragment, "this$0");
                Intrinsics.checkNotNullParameter(adapter, "adapter");
                Intrinsics.checkNotNullParameter(view, "view");
                // EmptyCoroutineContext adds nothing, so this coroutine runs on the lifecycle
                // scope's own dispatcher.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(catalogFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CatalogItemClickCoroutine(catalogFragment, i, null));
                return;
            default:
                // The popup's listener, if set, receives the click unchanged. popup.o() is then
                // called whether or not a listener exists.
                MediaSourcePopup popup = (MediaSourcePopup) obj;
                OnItemClickListener listener = popup.itemClickListener;
                if (listener != null) {
                    listener.onItemClick(adapter, view, i);
                }
                popup.o();
                return;
        }
    }

    /**
     * The target must match the type that the expected callbacks cast to. The tag matters only for
     * onRefresh and onItemChildClick.
     */
    public MultiCallback(Object obj, int i) {
        this.tag = i;
        this.target = obj;
    }

    /**
     * ListenerSet event: passes the snapshot's isLoading to both onLoadingChanged and
     * onIsLoadingChanged. A listener that overrides either one is therefore notified.
     */
    @Override
    public final void invoke(Object obj) {
        PlayerSnapshot info = (PlayerSnapshot) this.target;
        Player.Listener listener = (Player.Listener) obj;
        boolean z = info.isLoading;
        listener.onLoadingChanged(z);
        listener.onIsLoadingChanged(info.isLoading);
    }

    /**
     * Forwards every WebView JavaScript message to the bridge's onHandleInvocation with all
     * arguments unchanged. The boolean is the listener's main-frame flag.
     */
    @Override
    public final void onPostMessage(WebView webView, WebMessageCompat message, Uri uri, boolean z, JavaScriptReplyProxy replyProxy) {
        ((WebViewBridgeInterface) this.target).onHandleInvocation(webView, message, uri, z, replyProxy);
    }
}
