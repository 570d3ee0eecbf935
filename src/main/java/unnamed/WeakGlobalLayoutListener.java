/*
 * Wraps a global-layout listener behind a weak reference, so registering this wrapper on a
 * ViewTreeObserver does not keep the real listener alive. Layout callbacks are forwarded while
 * that listener exists. Once it is collected, the next callback removes the wrapper from the
 * view's observer.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;

public final class WeakGlobalLayoutListener extends ViewTreeObserverHolder implements ViewTreeObserver.OnGlobalLayoutListener {
    public final WeakReference listenerRef;

    public WeakGlobalLayoutListener(View view, ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener) {
        super(view);
        this.listenerRef = new WeakReference<>(onGlobalLayoutListener);
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener = (ViewTreeObserver.OnGlobalLayoutListener) this.listenerRef.get();
        if (onGlobalLayoutListener != null) {
            onGlobalLayoutListener.onGlobalLayout();
            return;
        }
        // The wrapped listener was collected, so detach this wrapper.
        ViewTreeObserver observer = getViewTreeObserver();
        if (observer != null) {
            unregister(observer);
        }
    }

    /**
     * Registers the wrapper itself, so the observer holds it strongly and the wrapped listener
     * only weakly.
     */
    public final void register(ViewTreeObserver observer) {
        observer.addOnGlobalLayoutListener(this);
    }

    public final void unregister(ViewTreeObserver observer) {
        observer.removeOnGlobalLayoutListener(this);
    }
}
