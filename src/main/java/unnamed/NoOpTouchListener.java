package unnamed;

import android.view.MotionEvent;
import android.view.View;

/** An {@link View.OnTouchListener} that is a no-op. */
public final class NoOpTouchListener implements View.OnTouchListener {

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning false leaves the event unconsumed, so the view still handles it.
        return false;
    }
}
