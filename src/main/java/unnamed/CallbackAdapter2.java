/*
 * Adapts one stored target object to several callback interfaces at once: each callback method
 * casts target to the class it expects and forwards the call to that object's fields and methods.
 * The type code chooses a branch only in d and invoke, while b, c, e, f and a ignore it and assume
 * one fixed target class. A caller must pair each type with a target of the matching class,
 * because a mismatch fails with ClassCastException when the callback first fires. Unset fields on
 * the target surface as Kotlin's UninitializedPropertyAccessException.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.metasteam.cn.R;
import com.studio.framework.activity.MovieDetailActivity;
import com.studio.framework.activity.ThirdSourceSearchActivity;
import com.studio.framework.databinding.ActivityOtherSourceSearchBinding;
import com.studio.framework.worker.DownloadVideoWorker;
import com.unity3d.services.core.webview.bridge.WebViewBridgeInterface;

import java.lang.reflect.InvocationTargetException;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import org.json.JSONException;

import timber.log.Timber;

// Shared callback holder; the type selects which target and branch a callback uses.
public final class CallbackAdapter2 implements lm2.a_2, eo0.a_2, SwipeRefreshLayout.f, oq3, dr3, rq3, kz.c, fb6.b {
    /**
     * In d, 5 opens a movie detail screen and every other value shows the site delete dialog; in
     * invoke, 0 passes the nx3 state to the argument's e0 and every other value calls H on the
     * argument.
     */
    public final int type;
    /**
     * Set once in the constructor; its runtime class must match whichever method and type branch
     * reads it.
     */
    public final Object target;

    /**
     * Installs a DownloadCallback wrapping completer on the worker, launches DownloadInitCoroutine
     * on the IO dispatcher without waiting for it, then returns the callback read back from the
     * worker's field.
     */
    @Override
    public final Object b(kz.a_2 completer) {
        DownloadVideoWorker downloadVideoWorker = (DownloadVideoWorker) this.target;
        Intrinsics.checkNotNullParameter(downloadVideoWorker, "this$0");
        downloadVideoWorker.callback = new DownloadVideoWorker.DownloadCallback(completer);
        BuildersKt.launch(jg0.a(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DownloadInitCoroutine(downloadVideoWorker, null));
        DownloadVideoWorker.DownloadCallback callback = downloadVideoWorker.callback;
        if (callback != null) {
            return callback;
        }
        // Throws because the field is null; the throw null after it is never reached and only
        // satisfies Java's flow analysis, as in each such null check below.
        Intrinsics.throwUninitializedPropertyAccessException("callback");
        throw null;
    }

    /**
     * Wraps str in a SpeedCallback bound to the fragment and passes it to schedule with a first
     * argument of 0.
     */
    @Override
    public final void c(int i, String str) {
        MovieDetailFragment3 movieDetailFragment3 = (MovieDetailFragment3) this.target;
        int defaultIndex = MovieDetailFragment3.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(movieDetailFragment3, "this$0");
        movieDetailFragment3.schedule(0, new MovieDetailFragment3.SpeedCallback(movieDetailFragment3, str));
    }

    @Override
    public final void d(er adapter, View view, int i) {
        // Starts at 1; the type 5 branch sends it as the launch flag, raised to 2 when the
        // fragment is not in feature mode, and the other branch passes 1 to both dialog listeners.
        int flag = 1;
        Object obj = this.target;
        switch (this.type) {
            case 5:
                MovieCommonFragment movieCommonFragment = (MovieCommonFragment) obj;
                int pageStart = MovieCommonFragment.DEFAULT_PAGE_START;
                Intrinsics.checkNotNullParameter(movieCommonFragment, "this$0");
                Intrinsics.checkNotNullParameter(view, "view");
                er movieAdapter = movieCommonFragment.adapter;
                if (movieAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                    throw null;
                }
                Object item = movieAdapter.o(i);
                // Clicks on rows whose item is not a Video fall through and do nothing.
                if (item instanceof Video) {
                    Video video = (Video) item;
                    if (!movieCommonFragment.isFeatureMode) {
                        flag = 2;
                    }
                    int detailFlag = MovieDetailActivity.DEFAULT_FLAG;
                    Context requireContext = movieCommonFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                    MovieDetailActivity.IntentLauncher.startWithDefaults(requireContext, video, flag, 12);
                    return;
                }
                return;
            default:
                int none = MovieSiteTagAddFragment.NONE;
                MovieSiteTagAddFragment siteGroupAddFragment = (MovieSiteTagAddFragment) obj;
                Intrinsics.checkNotNullParameter(siteGroupAddFragment, "this$0");
                Intrinsics.checkNotNullParameter(view, "view");
                er siteAdapter = siteGroupAddFragment.adapter;
                if (siteAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                    throw null;
                }
                // Unchecked cast: this branch expects every adapter item to be a MovieSiteDb.
                MovieSiteDb movieSiteDb = (MovieSiteDb) siteAdapter.o(i);
                androidx.appcompat.app.b.a_2 builder = new androidx.appcompat.app.b.a_2(siteGroupAddFragment.requireContext(),
                        R.style.dialog_style);
                builder.g(R.string.delete);
                // Message is the delete string directly followed by the site name and a question
                // mark, so a site named Demo appends Demo? to it.
                builder.a.f = siteGroupAddFragment.getString(R.string.delete) + movieSiteDb.getName() + "?";
                builder.a.m = true;
                builder.e(R.string.confirm, new ConfirmDialogListener(siteGroupAddFragment, movieSiteDb, flag));
                builder.c(R.string.cancel, new CancelDialogListener(flag));
                builder.h();
                return;
        }
    }

    @Override
    public final void e() {
        FeedbackFragment feedbackFragment = (FeedbackFragment) this.target;
        int requestCode = FeedbackFragment.REQUEST_CODE;
        Intrinsics.checkNotNullParameter(feedbackFragment, "this$0");
        Timber.Forest forest = Timber.Forest;
        forest.getClass();
        FeedbackApi.load(feedbackFragment, new FeedbackCallback(feedbackFragment));
    }

    /**
     * Sets the refresh indicator on, calls g(false) on the adapter's q(), then reruns search for
     * the stored keyword.
     */
    @Override
    public final void f() {
        ThirdSourceSearchActivity thirdSourceSearchActivity = (ThirdSourceSearchActivity) this.target;
        int requestCode = ThirdSourceSearchActivity.REQUEST_CODE;
        Intrinsics.checkNotNullParameter(thirdSourceSearchActivity, "this$0");
        ActivityOtherSourceSearchBinding activityOtherSourceSearchBinding = thirdSourceSearchActivity.binding;
        if (activityOtherSourceSearchBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        activityOtherSourceSearchBinding.refreshLayout.setRefreshing(true);
        er commonAdapter = thirdSourceSearchActivity.commonAdapter;
        if (commonAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mCommonAdapter");
            throw null;
        }
        commonAdapter.q().g(false);
        String str = thirdSourceSearchActivity.keyword;
        // keyword must be set before this callback fires; a null keyword fails here, after the
        // indicator was already switched on.
        Intrinsics.checkNotNull(str);
        thirdSourceSearchActivity.search(str);
    }

    @Override
    public final void invoke(Object obj) {
        // Case 0 forwards the state's e and l fields to the argument's e0; other types call H on
        // the argument with the stored target.
        switch (this.type) {
            case 0:
                nx3 state = (nx3) this.target;
                qx3.b listener = (qx3.b) obj;
                boolean l = state.l;
                listener.e0(state.e, l);
                return;
            default:
                s9.a_2 event = (s9.a_2) this.target;
                ((s9) obj).H(event);
                return;
        }
    }

    public CallbackAdapter2(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    /**
     * Forwards every argument unchanged; the reflection and JSON exceptions declared here
     * propagate from onHandleCallback.
     */
    @Override
    public final void a(WebView webView, ca6 message, Uri uri, boolean z, oc2 reply) throws IllegalAccessException,
            InvocationTargetException, JSONException {
        ((WebViewBridgeInterface) this.target).onHandleCallback(webView, message, uri, z, reply);
    }
}
