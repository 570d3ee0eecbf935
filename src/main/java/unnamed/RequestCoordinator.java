/*
 * Declares how a coordinator starts, clears and gates requests, together with a Status2 enum in
 * which SUCCESS and FAILED are the only complete states.
 */
package unnamed;

import com.bumptech.glide.request.Request;

public interface RequestCoordinator {
    void begin(Request request);

    void clear(Request request);

    boolean canNotifyCleared(Request request);

    boolean canNotifyStatusChanged(Request request);

    boolean canSetImage(Request request);

    RequestCoordinator getRoot();

    boolean isRunning();

    public enum Status2 {
        RUNNING(false),
        PAUSED(false),
        CLEARED(false),
        SUCCESS(true),
        FAILED(true);
        
        private final boolean isComplete;

        private Status2(boolean isComplete) {
            this.isComplete = isComplete;
        }

        public boolean isComplete() {
            return isComplete;
        }
    }
}
