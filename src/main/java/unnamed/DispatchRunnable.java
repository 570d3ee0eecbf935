/*
 * Bundles a target, an argument and an integer kind into one Runnable so several unrelated
 * deferred actions can share one class. run() casts target and argument to the types its kind
 * expects, so a caller that pairs them wrongly gets a ClassCastException. Kinds 0 to 4 each have
 * their own branch, and every other kind downloads an M3U8 segment. All three fields are final and
 * set once in the constructor, so an instance performs the same action each time it runs.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.profileinstaller.ProfileInstallerInitializer;

import com.studio.framework.download.m3u8.M3U8Seg;
import com.studio.framework.download.task.M3U8VideoDownloadTask;

import java.util.Random;
import kotlin.jvm.internal.Intrinsics;

import org.fourthline.cling.model.gena.GENASubscription;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    // Runs one of several unrelated tasks, selected by kind
    public void run() {
        int kind = this.kind;
        Object arg = this.argument;
        Object target = this.target;

        switch (kind) {
            case 0:
                androidx.constraintlayout.motion.widget.ViewTransition motion = (androidx.constraintlayout.motion.widget.ViewTransition) target;
                View[] v = (View[]) arg;
                // A tag id of -1 turns this step off; otherwise each view stores the current
                // System.nanoTime under that id.
                if (motion.mSetsTag != -1) {
                    View[] taggedViews = v;
                    int taggedCount = v.length;

                    for (int i = 0; i < taggedCount; ++i) {
                        View view = taggedViews[i];
                        view.setTag(motion.mSetsTag, System.nanoTime());
                    }
                }

                // This runs after the set step, so when both ids are equal the tag ends up null.
                if (motion.mClearsTag != -1) {
                    View[] clearedViews = v;
                    int clearedCount = v.length;

                    for (int j = 0; j < clearedCount; ++j) {
                        View clearedView = clearedViews[j];
                        clearedView.setTag(motion.mClearsTag, (Object) null);
                    }
                }
                break;

            case 1:
                ProfileInstallerInitializer initializer = (ProfileInstallerInitializer) target;
                Context context = (Context) arg;
                Handler handler;
                // From API 28 the main-looper handler is created asynchronous through
                // Handler28Impl; older versions get a plain Handler on the main looper.
                if (Build.VERSION.SDK_INT >= 28) {
                    handler = ProfileInstallerInitializer.Handler28Impl.createAsync(Looper.getMainLooper());
                } else {
                    handler = new Handler(Looper.getMainLooper());
                }

                Random random = new Random();
                // Math.max(1000, 1) is 1000, so the jitter is 0 to 999 ms and the delay is 5000 to
                // 5999 ms; a jitter of 250, for example, posts after 5250 ms.
                int jitter = random.nextInt(Math.max(1000, 1));
                handler.postDelayed(new DelayedInstall(context, 3), jitter + 5000);
                break;

            case 2:
                SubscriptionHolder this_ = (SubscriptionHolder) target;
                GENASubscription $subscription = (GENASubscription) arg;
                // Both checks throw NullPointerException before the callback is reached if either
                // value is null.
                Intrinsics.checkNotNullParameter(this_, "this$0");
                Intrinsics.checkNotNullParameter($subscription, "$subscription");
                $subscription.getSubscriptionId();
                this_.callback.onSubscriptionChanged();

                break;
            case 3:
                EventRelay.Dispatcher this_d = (EventRelay.Dispatcher) target;
                EventPayload $download = (EventPayload) arg;
                this_d.listener.onEvent($download);

                break;
            case 4:
                Runnable runnable = (Runnable) target;
                // On success the future completes with null. Any Exception from the runnable
                // completes it exceptionally rather than propagating, while an Error is not caught
                // here.
                ResultFuture.Completer completer = (ResultFuture.Completer) arg;
                try {
                    runnable.run();
                    ((CompleterImpl) completer).this$0.set(null);
                } catch (Exception e) {
                    ((CompleterImpl) completer).this$0.setException(e);
                }
                break;
            // Every kind outside 0 to 4 lands here, so the target must be an M3U8VideoDownloadTask
            // and the argument an M3U8Seg.
            default:
                M3U8VideoDownloadTask.downloadSegment((M3U8VideoDownloadTask) target, (M3U8Seg) arg);
                break;
        }

    }

    /**
     * Parameters come in the order target, argument, kind, which differs from the order of the
     * fields.
     */
    public DispatchRunnable(Object target, Object arg, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = arg;
    }
}
