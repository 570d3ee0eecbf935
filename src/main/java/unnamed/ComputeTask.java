/*
 * Zero-argument function whose kind selects one of three actions on the stored target. Kind 0
 * loads detail data on the IO dispatcher within the fragment's lifecycle. Kind 1 starts an
 * ad-removal request for a LiveDetailFragment with a completion action. Every other kind builds
 * and returns a WebViewMessageHandler.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;
import kotlin.Lazy;

import android.os.Looper;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import timber.log.Timber;

public final class ComputeTask implements Function0 {
    public final int kind;
    public final Object target;

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                MovieDetailFragment3 this$0 = (MovieDetailFragment3) target;
                int i = MovieDetailFragment3.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Runs on Dispatchers.IO, scoped to the fragment's lifecycle, so loading is off
                // the main thread and stops with the fragment.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this$0), Dispatchers.getIO(), CoroutineStart.DEFAULT, new LoadDetailTask(this$0, null));
                break;
            case 1:
                LiveDetailFragment this$02 = (LiveDetailFragment) target;
                int i2 = LiveDetailFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(this$02, "this$0");

                Timber.Forest.getClass();
                RemoveAdDoneAction umidLazyInitializer = new RemoveAdDoneAction(this$02, 1);
                // The completion action is handed to the request together with the fragment.
                RequestRemoveAdContinuationKt.RequestRemoveAdContinuation(this$02, umidLazyInitializer);
                break;
            default:
                MediaUrlWebViewClient this$03 = (MediaUrlWebViewClient) target;
                Lazy lazyLogger = MediaUrlWebViewClient.lazyLogger;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                // Only branch with a real result: the handler is bound to the main looper, so its
                // messages run on the UI thread; kinds 0 and 1 return Unit.
                return new WebViewMessageHandler(this$03, Looper.getMainLooper());
        }
        return Unit.INSTANCE;
    }

    public ComputeTask(Object obj, int i) {
        kind = i;
        target = obj;
    }
}
