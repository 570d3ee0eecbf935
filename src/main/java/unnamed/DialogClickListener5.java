/*
 * Dialog click handler whose behaviour is chosen by the which code given at construction, with
 * target cast to the type that code expects. Codes 0 and 1 close the WelcomeActivity and end the
 * process. Code 2 starts the download worker coroutine on the MainActivity's lifecycle scope, and
 * any other code runs target as a no-argument function.
 */
package unnamed;

import android.content.DialogInterface;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;


public final class DialogClickListener5 implements DialogInterface.OnClickListener {
    public final int which;
    public final Object target;

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        Object target = this.target;
        switch (this.which) {
            case 0:
                ((WelcomeActivity) target).finish();
                System.exit(0);
                return;
            case 1:
                ((WelcomeActivity) target).finish();
                System.exit(0);
                return;
            case 2: {
                com.studio.framework.activity.MainActivity prompt = (com.studio.framework.activity.MainActivity) target;
                // The launch is skipped when the tracker reports the worker as started, so
                // repeated clicks do not start a second one.
                if (!ActionTracker.INSTANCE.getMStartedDownloadWorker()) {
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(prompt), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StartDownloadWorkerCoroutine(prompt, null));
                }
                return;
            }
            default: {
                kotlin.jvm.functions.Function0 listener = (kotlin.jvm.functions.Function0) target;
                listener.invoke();
                return;
            }
        }
    }

    public DialogClickListener5(Object target, int which) {
        this.which = which;
        this.target = target;
    }
}
