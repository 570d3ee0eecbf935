/*
 * Second stage of the download popup: it hides the fragment's loading indicator and shows a
 * DownloadPopup listing the fragment's mediaList together with the downloaded-index map from the
 * first stage. The popup opens from the right, can be dragged and is destroyed on dismiss. create
 * stores the launching scope in the scope field, and invoke always goes through create, so that
 * field is set before the body runs. Any exception while building or showing the popup is caught,
 * and the coroutine still completes normally.
 */
package unnamed;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import android.content.Context;

import androidx.lifecycle.LifecycleOwnerKt;

import com.lxj.xpopup.core.BasePopupView;
import com.studio.framework.widget.DownloadPopup;

import java.util.HashMap;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

@DebugMetadata(c = "com.studio.framework.fragment.smallvideo.DuanjuDetailFragment$showDownload$1$1", f = "DuanjuDetailFragment.kt", l = {}, m = "invokeSuspend")
public final class ShowDownloadPopupCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {


    // Holds the launching CoroutineScope; set only in create, so an instance made by the
    // constructor alone has null here.
    public Object scope;
    public final DuanjuDetailFragment fragment;
    public final HashMap<Integer, Integer> downloadIndexes;

    public ShowDownloadPopupCoroutine(DuanjuDetailFragment duanjuDetailFragment, HashMap<Integer, Integer> hashMap, Continuation<? super ShowDownloadPopupCoroutine> continuation2) {
        super(2, (Continuation) continuation2);
        this.fragment = duanjuDetailFragment;
        this.downloadIndexes = hashMap;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        DuanjuDetailFragment duanjuDetailFragment = this.fragment;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        final CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        try {
            duanjuDetailFragment.hideLoading();
            // requireActivity throws IllegalStateException when the fragment is detached; that
            // lands in the catch below, after hideLoading has already run.
            duanjuDetailFragment.requireActivity();
            PopupOptions popupOptions = new PopupOptions();
            popupOptions.position = PopupPosition.Right;
            popupOptions.destroyOnDismiss = true;
            popupOptions.enableDrag = true;
            Context requireContext = duanjuDetailFragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
            // The tap action queues in the fragment's lifecycle scope: this launching scope has ended once the popup shows.
            BasePopupView downloadPopup = new DownloadPopup(requireContext, duanjuDetailFragment.mediaList, this.downloadIndexes, new ScopeFragmentAction(LifecycleOwnerKt.getLifecycleScope(duanjuDetailFragment), duanjuDetailFragment, 3), new FragmentAction(duanjuDetailFragment, 2));
            downloadPopup.popupInfo = popupOptions;
            downloadPopup.show();
        } catch (Exception unused) {
            Timber.Forest.getClass();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation2) {
        ShowDownloadPopupCoroutine showDownloadPopupCoroutine = new ShowDownloadPopupCoroutine(this.fragment, this.downloadIndexes, (Continuation) continuation2);
        showDownloadPopupCoroutine.scope = obj;
        return (Continuation<Unit>) (Continuation) showDownloadPopupCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShowDownloadPopupCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
