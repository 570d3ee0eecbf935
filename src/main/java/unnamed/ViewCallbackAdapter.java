/*
 * Adapter that serves two interfaces and picks its behaviour from kind and two untyped fields.
 * onError treats the fields as a player fragment and a view, and schedules a speed view callback
 * with the error message. invoke with kind 0 checks only that its argument is not null. Any other
 * kind passes the stored listener and playback speed to the ActionBuilder's parameter-change
 * method.
 */
package unnamed;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class ViewCallbackAdapter implements ResultNotifier.Callback, EventConsumer {
    public final int kind;
    public final Object target;
    public final Object argument;

    /**
     * The field meanings depend on which method runs, so callers must pass objects of the types
     * that method casts to.
     */
    public ViewCallbackAdapter(Object obj, Object obj2, int i) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override
    public final void onError(int i, String str) {
        // A target that is not a MoviePlayFragment, or an argument that is not a View, throws
        // ClassCastException here.
        MoviePlayFragment moviePlayFragment = (MoviePlayFragment) this.target;
        View view = (View) this.argument;
        int i2 = MoviePlayFragment.DEFAULT_FLAG;
        Intrinsics.checkNotNullParameter(moviePlayFragment, "this$0");
        Intrinsics.checkNotNullParameter(view, "$view");
        // The error code is ignored, and the message goes into the scheduled callback with delay
        // 0.
        moviePlayFragment.schedule(0, new SpeedViewCallback(moviePlayFragment, str, view));
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ((ActionBuilder) obj).getClass();
                return;
            default:
                ActionBuilder.ActionListener listener = (ActionBuilder.ActionListener) this.target;
                ((ActionBuilder) obj).onParametersChanged(listener, (PlaybackSpeed) this.argument);
                return;
        }
    }
}
