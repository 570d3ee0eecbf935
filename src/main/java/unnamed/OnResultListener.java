/*
 * Callbacks for start, finish and error, none of which carry data.
 */
package unnamed;

import java.util.EventListener;

public interface OnResultListener extends EventListener {

    void onStarted();

    void onFinished();

    void onError();
}
