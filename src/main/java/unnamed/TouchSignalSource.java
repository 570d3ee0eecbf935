/*
 * Source of touch signals. It takes motion events, can be cleared, and reports what it holds as
 * JSON through two getters.
 */
package unnamed;

import android.view.MotionEvent;

import org.json.JSONObject;

public interface TouchSignalSource {
    void clear();

    JSONObject getSignals();

    JSONObject getSignalsJson();

    void onTouch(MotionEvent motionEvent);
}
