/*
 * Function object of arity 1 that, when invoked, calls ViewTreeObserverHolder2.removeListener with
 * the holder, observer and listener captured at construction. The Throwable argument, which may be
 * null, is not used, so removal happens whatever the cause.
 */
package unnamed;

import kotlin.Unit;

import android.view.View;
import android.view.ViewTreeObserver;

/** Removes the listener from the view tree observer when invoked. */
public final class ViewTreeObserverCleanup extends ii2 implements uo1 {
    public final ViewTreeObserverHolder2<View> holder;
    public final ViewTreeObserver viewTreeObserver;
    public final ViewTreeObserverListener listener;

    public ViewTreeObserverCleanup(ViewTreeObserverHolder2<View> viewTreeObserverHolder2, ViewTreeObserver viewTreeObserver, ViewTreeObserverListener viewTreeObserverListener) {
        super(1);
        this.holder = viewTreeObserverHolder2;
        this.viewTreeObserver = viewTreeObserver;
        this.listener = viewTreeObserverListener;
    }

    @Override
    public final Object invoke(Object obj) {
        // The generic entry casts its argument to Throwable, so any other non-null type throws
        // ClassCastException.
        invoke((Throwable) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(Throwable th) {
        ViewTreeObserverHolder2<View> viewTreeObserverHolder2 = this.holder;
        ViewTreeObserver viewTreeObserver = this.viewTreeObserver;
        ViewTreeObserverListener viewTreeObserverListener = this.listener;
        // Removal targets the observer captured at construction, not one fetched from the view
        // now.
        ViewTreeObserverHolder2.removeListener(viewTreeObserverHolder2, viewTreeObserver, viewTreeObserverListener);
    }
}
